/*
 * Shows one quote from three parallel arrays taken from the starting Intent, moves through them,
 * and toggles that quote's favourite state in DatabaseHandler. The field position is the state the
 * click handlers share: each one reads it, and after onCreate only showQuote changes it. showQuote
 * also redraws both texts and the favourite label from the database.
 */
package com.mitaren.katalucu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;

/**
 * Shows the quote and its author at POSITION of the passed QUOTESID, QUOTES and QUOTESAUTHO
 * arrays, steps to the previous and next entries, and adds the shown quote to the favourites or
 * removes it.
 */
public class All_Inflater_Activity extends Activity
{
	DatabaseHandler db;
	TextView txt_quote, txt_author;
	Button btn_favorite;
	String[] allArrayQuotes, allArrayQuotesid, allArrayQuotesAutho;
	int position;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must come before setContentView, because window features cannot be requested once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_inflater_activity);

		db = new DatabaseHandler(getApplicationContext());
		// A missing POSITION extra means the first quote.
		position = getIntent().getIntExtra("POSITION", 0);
		allArrayQuotesid = getIntent().getStringArrayExtra("QUOTESID");
		allArrayQuotes = getIntent().getStringArrayExtra("QUOTES");
		allArrayQuotesAutho = getIntent().getStringArrayExtra("QUOTESAUTHO");

		txt_quote = findViewById(R.id.text_quote);
		txt_author = findViewById(R.id.text_author);
		btn_favorite = findViewById(R.id.btn_favorite);

		findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (position > 0)
					showQuote(position - 1);
			}
		});
		findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// These guards keep position within 0 to length-1, so a press at either end does
				// nothing. For example, with three quotes at position 2, next stays on 2.
				if (position < allArrayQuotes.length - 1)
					showQuote(position + 1);
			}
		});
		btn_favorite.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String id = allArrayQuotesid[position];
				if (db.isFavorite(id))
					db.removeFavorite(id);
				else
					db.addFavorite(new Pojo(id, allArrayQuotes[position], allArrayQuotesAutho[position]));
				// Showing the same position again refreshes the button label to the state just
				// written.
				showQuote(position);
			}
		});
		showQuote(position);
	}

	void showQuote(int pos)
	{
		position = pos;
		txt_quote.setText(allArrayQuotes[pos]);
		txt_author.setText(allArrayQuotesAutho[pos]);
		// The label is read from the database on every show, so it tracks changes made from other
		// screens too.
		btn_favorite.setText(db.isFavorite(allArrayQuotesid[pos]) ? R.string.remove_favorite : R.string.add_favorite);
	}
}
