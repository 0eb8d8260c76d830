/*
 * Shows the quotes of the author chosen on the author list, whose id it reads from
 * Constant.AUTHORLIST_AIDD when it starts. MyTask downloads the JSON in the background. Then, on
 * the UI thread, it parses the JSON into Item_AuthorQuoteList_Activity objects, copies them into
 * three parallel arrays and attaches the adapter. A tap sends those arrays with the row position
 * to All_Inflater_Activity, so index i of each array and row i of the list hold the same quote.
 */
package com.mitaren.katalucu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.AuthorQuoteList_Adapter;
import com.example.item.Item_AuthorQuoteList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the quotes of the author whose id was stored in Constant.AUTHORLIST_AIDD, and passes
 * parallel id, quote and author arrays to All_Inflater_Activity.
 */
public class AuthorQuoteList_Activity extends Activity
{
	ListView listView;
	List<Item_AuthorQuoteList_Activity> arrayOfauthorlistquote;
	AuthorQuoteList_Adapter authorlistquoteadapter;
	/**
	 * They start as empty arrays, so they are never null; onPostExecute replaces them once a
	 * response arrives.
	 */
	String[] allArrayQuotes = {}, allArrayQuotesid = {}, allArrayQuotesAutho = {};

	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);

		listView = findViewById(R.id.all_list);
		arrayOfauthorlistquote = new ArrayList<Item_AuthorQuoteList_Activity>();

		if (JsonUtils.isNetworkAvailable(AuthorQuoteList_Activity.this))
		{
			// The author id is read only here; if it was never set, Java string concatenation
			// appends the text null.
			new MyTask().execute(Constant.SERVER_URL + "api.php?aid&author_id="
					+ Constant.AUTHORLIST_AIDD);
		}
		else
		{
			showToast("No Network Connection!!!");
			alert.showAlertDialog(AuthorQuoteList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3)
			{
				Intent i = new Intent(AuthorQuoteList_Activity.this, All_Inflater_Activity.class);
				// The row position indexes the arrays because they are built from
				// arrayOfauthorlistquote in list order.
				i.putExtra("POSITION", pos);
				i.putExtra("QUOTESID", allArrayQuotesid);
				i.putExtra("QUOTES", allArrayQuotes);
				i.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(i);
			}
		});
	}

	public void setAdapterToListview()
	{
		authorlistquoteadapter = new AuthorQuoteList_Adapter(AuthorQuoteList_Activity.this,
				R.layout.alllist_item, arrayOfauthorlistquote);
		listView.setAdapter(authorlistquoteadapter);
	}

	// Toast
	public void showToast(String msg)
	{
		Toast.makeText(AuthorQuoteList_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	// Sending Data to Adapter
	private class MyTask extends AsyncTask<String, Void, String>
	{
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(AuthorQuoteList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String json)
		{
			super.onPostExecute(json);

			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();

			if (json != null && json.length() != 0)
			{
				try
				{
					// The response must be an object whose Quotes key holds an array. Each element
					// needs quote, id and author_name, or getString throws.
					JSONArray jsonarray = new JSONObject(json).getJSONArray("Quotes");
					for (int i = 0; i < jsonarray.length(); i++)
					{
						JSONObject jsonobject = jsonarray.getJSONObject(i);
						Item_AuthorQuoteList_Activity item_authorquotelist_activity = new Item_AuthorQuoteList_Activity();
						item_authorquotelist_activity.setAuthorListQuotes(jsonobject.getString("quote"));
						item_authorquotelist_activity.setAuthorListId(jsonobject.getString("id"));
						item_authorquotelist_activity.setAuthorListAuthorName(jsonobject.getString("author_name"));
						arrayOfauthorlistquote.add(item_authorquotelist_activity);
					}
				}
				catch (JSONException e)
				{
					// Quotes parsed before the bad element stay in the list, and the arrays and
					// adapter below are still built from them.
					e.printStackTrace();
					showToast("Server Connection Error");
					alert.showAlertDialog(AuthorQuoteList_Activity.this,
							"Server Connection Error",
							"May Server Under Maintaines Or Low Network", false);
				}
				// The arrays are rebuilt from whatever was parsed, so they always match the
				// adapter's rows. For example, three parsed quotes give three arrays of length 3,
				// and row 1 maps to index 1 in each.
				int n = arrayOfauthorlistquote.size();
				allArrayQuotesid = new String[n];
				allArrayQuotes = new String[n];
				allArrayQuotesAutho = new String[n];
				for (int i = 0; i < n; i++)
				{
					Item_AuthorQuoteList_Activity item = arrayOfauthorlistquote.get(i);
					allArrayQuotesid[i] = item.getAuthorListId();
					allArrayQuotes[i] = item.getAuthorListQuotes();
					allArrayQuotesAutho[i] = item.getAuthorListAuthorName();
				}
				// Attached only after the arrays are filled, so the first tap that is possible
				// already sees them.
				setAdapterToListview();
			}
			else
			{
				// On this branch the arrays stay empty and no adapter is set, so there are no rows
				// to tap.
				showToast("Server Connection Error");
				alert.showAlertDialog(AuthorQuoteList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}
}
