/*
 * Starts the app on a menu grid filled by MainActivity_Adapter and routes each tap by the entry's
 * item id. The four list entries start screens inside the app, while the rating, Instagram and
 * Twitter entries go through openPage to an address.
 */
package com.mitaren.katalucu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.adapter.MainActivity_Adapter;

/**
 * The launcher: a grid of the menu entries; a tap goes by the entry's id, its drawable.
 */
public class MainActivity extends Activity
{
	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		gridView = findViewById(R.id.gridview);
		gridView.setAdapter(new MainActivity_Adapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id)
			{
				// The long id is narrowed to int to match the drawable resource ids; an id with no
				// case does nothing.
				switch ((int) id)
				{
					case R.drawable.qoute_list:
						startActivity(new Intent(MainActivity.this, Latest_QuoteList_Activity.class));
						break;
					case R.drawable.fav_list:
						startActivity(new Intent(MainActivity.this, Favorite_Activity.class));
						break;
					case R.drawable.categories_list:
						startActivity(new Intent(MainActivity.this, CategoryList_Activity.class));
						break;
					case R.drawable.author_list:
						startActivity(new Intent(MainActivity.this, AuthorList_Activity.class));
						break;
					case R.drawable.rating_ons:
						// The address carries this app's own package name from getPackageName, so
						// it follows whatever the app is installed as.
						openPage("market://details?id=" + getPackageName());
						break;
					case R.drawable.instagram:
						openPage(getString(R.string.instagram_url));
						break;
					case R.drawable.twitter:
						openPage(getString(R.string.twitter_url));
						break;
				}
			}
		});
	}

	void openPage(String address)
	{
		// ACTION_VIEW lets the system pick an app for the address; if no app can handle it,
		// startActivity throws ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}
}
