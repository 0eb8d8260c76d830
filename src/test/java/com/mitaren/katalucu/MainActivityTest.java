/*
 * Robolectric test that the launcher intent resolves to MainActivity. It also checks that each of
 * the grid's eight entries shows its label and, when tapped, either starts the expected screen or
 * views the expected address.
 */
package com.mitaren.katalucu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void eachMenuEntryOpensItsScreenOrPage()
	{
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.mitaren.katalucu");
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		String launcher = main.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		GridView grid = main.findViewById(R.id.gridview);
		// opens and labels are both indexed by grid position; entries 2 and 5 both expect
		// CategoryList_Activity.
		String[] opens = { "Latest_QuoteList_Activity", "Favorite_Activity", "CategoryList_Activity", "AuthorList_Activity",
				"market://details?id=com.mitaren.katalucu", "CategoryList_Activity",
				main.getString(R.string.instagram_url), main.getString(R.string.twitter_url) };
		String[] labels = { "TERBARU ", "FAVORITE ", " ", "TENTANG ", "RATE US", " ", "INSTAGRAM ", "TWITTER " };

		assertEquals(MainActivity.class.getName(), launcher);
		assertEquals(8, grid.getCount());
		for (int i = 0; i < 8; i++)
		{
			TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_imgtitle);
			assertEquals(labels[i], label.getText().toString());
			Intent intent = ScreenTestBase.tap(main, grid, i);
			// An Intent with a component started a screen inside the app; otherwise it is compared
			// as the action plus its data string.
			if (intent.getComponent() != null)
				assertEquals("com.mitaren.katalucu." + opens[i], intent.getComponent().getClassName());
			else
				assertEquals(Intent.ACTION_VIEW + " " + opens[i], intent.getAction() + " " + intent.getDataString());
		}
	}
}
