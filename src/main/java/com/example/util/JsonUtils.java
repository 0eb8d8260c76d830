/*
 * Holds static helpers that the list screens call before and during loading. isNetworkAvailable is
 * checked before a request starts. getJSONString is called from doInBackground and reads a whole
 * response body into a string.
 */
package com.example.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network helpers for the list screens.
 */
public class JsonUtils {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active; this check turns that case
		// into false instead of a crash.
		return info != null && info.isConnected();
	}

	// The body of an HTTP GET as text, or null when the request fails.
	public static String getJSONString(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// read returns -1 only at the end of the stream, and each pass copies just the n
				// bytes it got.
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				// In finally, so the connection is released even when reading throws.
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An HTTP error status of 400 or more makes getInputStream throw, so it also ends here
			// as null.
			return null;
		}
	}
}
