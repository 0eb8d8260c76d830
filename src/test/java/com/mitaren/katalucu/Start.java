package com.mitaren.katalucu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.example.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the launcher activity that the manifest names,
 * then prints what its first screen shows. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		// Setting the package keeps resolution to this app's own launcher activity.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity gives null when no launcher activity matches, and this line then throws.
		ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo;
		// asSubclass throws if the manifest's launcher class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();
		GridView grid = activity.findViewById(R.id.gridview);
		System.out.println("Started " + launcher.name + " (quotes server " + Constant.SERVER_URL + "), menu:");
		for (int i = 0; i < grid.getCount(); i++)
		{
			// A null convert view makes the adapter build a fresh row for each index.
			TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_imgtitle);
			// The item id is read as a resource id, and getResourceEntryName throws if it names
			// none.
			System.out.println("  " + i + ": [" + label.getText() + "] icon " + activity.getResources().getResourceEntryName((int) grid.getItemIdAtPosition(i)));
		}
	}
}
