package com.example.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message in an alert with an OK button.
 */
public class AlertDialogManager {

	// status picks the icon: information for true, a warning for false.
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		// status is unboxed, so a null Boolean throws NullPointerException. OK has no listener, so
		// it only dismisses the alert.
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", null)
				.show();
	}
}
