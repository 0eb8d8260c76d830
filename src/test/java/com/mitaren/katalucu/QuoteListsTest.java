/*
 * Robolectric tests for the screens that load over the network: the latest, category and author
 * lists, their quote lists, the image loader, and the error toasts and alerts. They use
 * ScreenTestBase's server, waitFor, tap and openFromMenu, and wait until a list gets its adapter
 * because loading finishes on a background task. The category and author cases chain screens: the
 * Intent from a tapped row starts the next screen, whose own tap is then checked for the detail
 * extras.
 */
package com.mitaren.katalucu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.imageloader.ImageLoader;
import com.example.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class QuoteListsTest extends ScreenTestBase
{
	static ListView loaded(Activity activity, int listId) throws InterruptedException
	{
		ListView list = activity.findViewById(listId);
		// The list screens set an adapter only in onPostExecute, so a non-null adapter marks the
		// end of loading.
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	static String row(ListView list, int position, int viewId)
	{
		// getView is called with no recycled view, so it builds a fresh row for that position.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(viewId)).getText().toString();
	}

	/** Checks a quote list's rows against the quotes and authors, and that a tap opens the detail at that row. */
	static void assertQuotes(Activity activity, String[] quotes, String[] authors) throws InterruptedException
	{
		ListView list = loaded(activity, R.id.all_list);
		assertEquals(quotes.length, list.getAdapter().getCount());
		for (int i = 0; i < quotes.length; i++)
			assertEquals(quotes[i], row(list, i, R.id.text_dis));
		// Row 1 is tapped, so POSITION must be 1 and the arrays must hold every row, not just the
		// tapped one.
		Intent detail = tap(activity, list, 1);
		assertEquals(All_Inflater_Activity.class.getName(), detail.getComponent().getClassName());
		assertEquals(1, detail.getIntExtra("POSITION", -1));
		assertArrayEquals(quotes, detail.getStringArrayExtra("QUOTES"));
		assertArrayEquals(authors, detail.getStringArrayExtra("QUOTESAUTHO"));
	}

	@Test
	public void latestQuotesComeNewestFirstWithShortTitles() throws Exception
	{
		Activity latest = openFromMenu(0, Latest_QuoteList_Activity.class);
		ListView list = loaded(latest, R.id.all_list);
		// Row 0's title is checked in the shortened form the adapter shows.
		assertEquals("Difficulti ...", row(list, 0, R.id.text_title));
		assertEquals("It is not that we have a short time to live, but that we waste a lot of it.", row(list, 1, R.id.text_dis));
		Intent detail = tap(latest, list, 1);
		assertEquals(1, detail.getIntExtra("POSITION", -1));
		assertEquals("9", detail.getStringArrayExtra("QUOTESID")[1]);
		// QUOTES carries all ten loaded quotes, and index 1 of QUOTESID holds the tapped quote's
		// id.
		assertEquals(10, detail.getStringArrayExtra("QUOTES").length);
		assertEquals("Happiness depends upon ourselves.", detail.getStringArrayExtra("QUOTES")[2]);
		assertEquals("Aristotle", detail.getStringArrayExtra("QUOTESAUTHO")[2]);
	}

	static boolean hasImage(ImageView image)
	{
		// ImageLoader first calls setImageBitmap with the cached value, null on a miss. So the
		// check is on the drawable's bitmap, which stays null until a download lands.
		return ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
	}

	/** Checks the names and loaded images of a category or author list, and taps the row. */
	static Intent tapNamedRow(Activity activity, String[] names, int row) throws InterruptedException
	{
		ListView list = loaded(activity, R.id.listView);
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++)
		{
			assertEquals(names[i], row(list, i, R.id.text_special_item));
			ImageView image = list.getAdapter().getView(i, null, list).findViewById(R.id.img_special_item);
			// Each row's image loads on its own thread, so every row is polled separately.
			waitFor(() -> hasImage(image));
		}
		return tap(activity, list, row);
	}

	@Test
	public void categoryListOpensThatCategorysQuotes() throws Exception
	{
		Activity categories = openFromMenu(2, CategoryList_Activity.class);
		// Row 2 is the Work category.
		Intent intent = tapNamedRow(categories, new String[] { "Life", "Wisdom", "Work" }, 2);
		assertEquals(CategoryQuoteList_Activity.class.getName(), intent.getComponent().getClassName());
		// For a category list the QUOTESAUTHO slot is expected to hold the category name, hence
		// Work three times.
		assertQuotes(Robolectric.buildActivity(CategoryQuoteList_Activity.class, intent).setup().get(),
				new String[] { "Choose a job you love, and you will never have to work a day in your life.",
						"Pleasure in the job puts perfection in the work.",
						"Difficulties strengthen the mind, as labor does the body." },
				new String[] { "Work", "Work", "Work" });
	}

	@Test
	public void authorListOpensThatAuthorsQuotes() throws Exception
	{
		Activity authors = openFromMenu(3, AuthorList_Activity.class);
		// Row 2 is Aristotle.
		Intent intent = tapNamedRow(authors, new String[] { "Seneca", "Confucius", "Aristotle" }, 2);
		assertEquals(AuthorQuoteList_Activity.class.getName(), intent.getComponent().getClassName());
		assertQuotes(Robolectric.buildActivity(AuthorQuoteList_Activity.class, intent).setup().get(),
				new String[] { "Pleasure in the job puts perfection in the work.",
						"Knowing yourself is the beginning of all wisdom.", "Happiness depends upon ourselves." },
				new String[] { "Aristotle", "Aristotle", "Aristotle" });
	}

	@Test
	public void imageLoaderKeepsLoadedImagesInMemory() throws Exception
	{
		String url = Constant.SERVER_URL + "images/life.png";
		ImageView first = new ImageView(RuntimeEnvironment.getApplication());
		new ImageLoader(RuntimeEnvironment.getApplication()).DisplayImage(url, first);
		waitFor(() -> hasImage(first));
		// With the server stopped, the second view can only get its image from the static
		// memoryCache that all ImageLoader instances share. DisplayImage sets a cached bitmap at
		// once, so no wait is needed.
		server.stop(0);
		ImageView second = new ImageView(RuntimeEnvironment.getApplication());
		new ImageLoader(RuntimeEnvironment.getApplication()).DisplayImage(url, second);
		assertTrue(hasImage(second));
	}

	/**
	 * Each screen here starts a request in onCreate and reports failures with a toast and an
	 * alert.
	 */
	static final Class<?>[] NETWORK_SCREENS = { Latest_QuoteList_Activity.class, CategoryList_Activity.class,
			CategoryQuoteList_Activity.class, AuthorList_Activity.class, AuthorQuoteList_Activity.class };

	/** Starts each network screen and checks the toast and the alert that it shows. */
	static void assertEachScreenReports(String toast, String alertTitle) throws InterruptedException
	{
		for (Class<?> screen : NETWORK_SCREENS)
		{
			// Cleared so the toast being waited for comes from this screen and not the one before.
			ShadowToast.reset();
			Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
			// A server failure is reported only after the background task ends, so the toast is
			// polled rather than read at once.
			waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			// The screen name is the assertion message, so a failure says which screen reported
			// the wrong alert.
			assertEquals(screen.getName(), alertTitle, shadowOf(alert).getTitle().toString());
		}
	}

	@Test
	public void screensReportMissingNetwork() throws Exception
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes isNetworkAvailable false, so no screen sends a request.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEachScreenReports("No Network Connection!!!", "Internet Connection Error");
	}

	@Test
	public void screensReportServerThatAnswersNothing() throws Exception
	{
		// With the server stopped, every request fails, getJSONString returns null, and each
		// screen is expected to report a server error.
		server.stop(0);
		assertEachScreenReports("Server Connection Error", "Server Connection Error");
	}
}
