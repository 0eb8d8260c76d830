package com.example.util;

/**
 * Values shared between the screens.
 */
public class Constant {
	// The quotes server's base address; the Java system property quotes.server replaces it.
	public static String SERVER_URL = System.getProperty("quotes.server", "https://quotes.example/");

	// The category and the author chosen on the list screens, read by the quote list screens.
	public static String CATEGORYLIST_CIDD;
	/**
	 * Both are unset until a list row is tapped, and then keep the last choice for as long as the
	 * process lives.
	 */
	public static String AUTHORLIST_AIDD;
}
