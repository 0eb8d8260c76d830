/*
 * Shows the quotes saved through DatabaseHandler, or reveals txt_no when there are none, and opens
 * All_Inflater_Activity when a row is tapped. onResume reloads the data and rebuilds the parallel
 * id, quote and author arrays each time the screen comes back, so the list follows the database's
 * current contents. The click handler set up in onCreate reads those arrays. They are ready before
 * any tap because Android calls onResume after onCreate.
 */
package com.mitaren.katalucu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.adapter.Favorite_Activity_Adapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;

import java.util.ArrayList;
import java.util.List;

public class Favorite_Activity extends Activity
{
	DatabaseHandler db;
	TextView txt_no;
	ListView listfavo;
	List<Pojo> allData;
	Favorite_Activity_Adapter favo_adapter;
	Pojo pojoitem;
	ArrayList<String> allListQuotes, allListQuotesid, allListQuotesAutho;
	String[] allArrayQuotes, allArrayQuotesid, allArrayQuotesAutho;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite_list);

		db = new DatabaseHandler(getApplicationContext());

		txt_no = findViewById(R.id.text_no_fav);
		listfavo = findViewById(R.id.all_list);
		allData = db.getAllData();
		if(allData.size()==0)
		{
			// Clearing the adapter leaves the list empty while txt_no is shown in its place.
			listfavo.setAdapter(null);
			txt_no.setVisibility(View.VISIBLE);
		}
		else
		{
			favo_adapter = new Favorite_Activity_Adapter(Favorite_Activity.this, R.layout.alllist_item, allData);
			listfavo.setAdapter(favo_adapter);
			txt_no.setVisibility(View.GONE);
		}
		listfavo.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id)
			{
				Intent i = new Intent(Favorite_Activity.this, All_Inflater_Activity.class);
				i.putExtra("POSITION", position);
				i.putExtra("QUOTESID", allArrayQuotesid);
				i.putExtra("QUOTES", allArrayQuotes);
				i.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		allData = db.getAllData();
		if(allData.size()==0)
		{
			listfavo.setAdapter(null);
			txt_no.setVisibility(View.VISIBLE);
		}
		else
		{
			favo_adapter = new Favorite_Activity_Adapter(Favorite_Activity.this, R.layout.alllist_item, allData);
			listfavo.setAdapter(favo_adapter);
			txt_no.setVisibility(View.GONE);
		}
		// Fresh lists and zero-length arrays on every resume stop entries from an earlier visit
		// from being appended again.
		allListQuotesid = new ArrayList<String>();
		allListQuotes = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		allArrayQuotesid = new String[allListQuotesid.size()];
		allArrayQuotes = new String[allListQuotes.size()];
		allArrayQuotesAutho = new String[allListQuotesAutho.size()];

		// Build the arrays handed to the detail screen
		for (int i = 0; i < allData.size(); i++)
		{
			pojoitem = allData.get(i);
			allListQuotesid.add(pojoitem.getPId());
			allArrayQuotesid = allListQuotesid.toArray(allArrayQuotesid);
			allListQuotes.add(pojoitem.getPQuote());
			allArrayQuotes = allListQuotes.toArray(allArrayQuotes);
			allListQuotesAutho.add(pojoitem.getPAuthor());
			allArrayQuotesAutho = allListQuotesAutho.toArray(allArrayQuotesAutho);
		}
	}
}
