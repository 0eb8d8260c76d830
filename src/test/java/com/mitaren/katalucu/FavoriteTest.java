/*
 * Robolectric test that drives the quote detail screen and the favourites screen against the same
 * database. It starts All_Inflater_Activity on three quotes, steps across them with prev and next,
 * and marks two of them as favourites. It then checks that Favorite_Activity lists both and opens
 * the detail on them. Finally it removes both and checks that the favourites screen shows its
 * empty state after a pause and resume.
 */
package com.mitaren.katalucu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest
{
	static String shown(Activity detail, int id)
	{
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	static Activity detail(Intent intent)
	{
		return Robolectric.buildActivity(All_Inflater_Activity.class, intent).setup().get();
	}

	@Test
	public void detailStepsAndKeepsFavouritesThatTheFavouritesScreenLists()
	{
		Intent intent = new Intent().putExtra("POSITION", 1)
				.putExtra("QUOTESID", new String[] { "7", "8", "9" })
				.putExtra("QUOTES", new String[] { "First", "Second", "Third" })
				.putExtra("QUOTESAUTHO", new String[] { "Ann", "Bob", "Cy" });
		Activity detail = detail(intent);
		assertEquals("Second Bob", shown(detail, R.id.text_quote) + " " + shown(detail, R.id.text_author));
		// Marks id 8, so the label flips to the remove text.
		detail.findViewById(R.id.btn_favorite).performClick();
		assertEquals(detail.getString(R.string.remove_favorite), shown(detail, R.id.btn_favorite));
		// From position 1, the first next reaches 2; the second does nothing because 2 is the last
		// index.
		detail.findViewById(R.id.btn_next).performClick();
		detail.findViewById(R.id.btn_next).performClick();
		assertEquals("Third Cy", shown(detail, R.id.text_quote) + " " + shown(detail, R.id.text_author));
		assertEquals(detail.getString(R.string.add_favorite), shown(detail, R.id.btn_favorite));
		// Three prevs from 2 go to 1, then 0, then stay at 0.
		detail.findViewById(R.id.btn_prev).performClick();
		detail.findViewById(R.id.btn_prev).performClick();
		detail.findViewById(R.id.btn_prev).performClick();
		assertEquals("First Ann", shown(detail, R.id.text_quote) + " " + shown(detail, R.id.text_author));
		// Marks id 7, leaving ids 8 and 7 as favourites.
		detail.findViewById(R.id.btn_favorite).performClick();

		ActivityController<Favorite_Activity> controller = Robolectric.buildActivity(Favorite_Activity.class).setup();
		Favorite_Activity favorites = controller.get();
		ListView list = favorites.findViewById(R.id.all_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(View.GONE, favorites.findViewById(R.id.text_no_fav).getVisibility());
		Intent opened = ScreenTestBase.tap(favorites, list, 1);
		assertEquals(All_Inflater_Activity.class.getName(), opened.getComponent().getClassName());
		// Bob's quote was saved first, so the test expects it first in the arrays the favourites
		// screen passes on.
		assertArrayEquals(new String[] { "Bob", "Ann" }, opened.getStringArrayExtra("QUOTESAUTHO"));

		detail = detail(opened);
		// Row 1 of the favourites is Ann's quote, so POSITION 1 shows it.
		assertEquals("First Ann", shown(detail, R.id.text_quote) + " " + shown(detail, R.id.text_author));
		// Removes Ann's quote, steps back to Bob's at position 0 and removes that too, leaving no
		// favourites.
		detail.findViewById(R.id.btn_favorite).performClick();
		detail.findViewById(R.id.btn_prev).performClick();
		detail.findViewById(R.id.btn_favorite).performClick();
		assertEquals(detail.getString(R.string.add_favorite), shown(detail, R.id.btn_favorite));
		// The checks below expect the favourites screen to reflect the removals once it is paused
		// and resumed.
		controller.pause().resume();
		assertEquals(View.VISIBLE, favorites.findViewById(R.id.text_no_fav).getVisibility());
		assertEquals(null, list.getAdapter());
	}
}
