/*
 * Fetches recent quotes through api.php?latest=15, lists them, and opens All_Inflater_Activity at
 * the tapped quote. onCreate creates empty lists and zero-length arrays, checks the connection and
 * starts MyTask. The task parses the "Quotes" array into arrayOfalllistquote, mirrors each item's
 * id, text and author into three parallel arrays, and only then installs the adapter. The click
 * handler sends those arrays with the tapped position and relies on them sharing the list's order.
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.Latest_QuoteList_Activity_Adapter;
import com.example.item.Item_Latest_QuoteList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Latest_QuoteList_Activity extends Activity
{
	ListView listView;
	List<Item_Latest_QuoteList_Activity> arrayOfalllistquote;
	ListAdapter alllistquoteadapter;
	Item_Latest_QuoteList_Activity itemalllistquote;
	ArrayList<String> allListQuotes, allListQuotesid, allListQuotesAutho;
	String[] allArrayQuotes, allArrayQuotesid, allArrayQuotesAutho;

	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alllist_activity);

		listView = findViewById(R.id.all_list);
		arrayOfalllistquote = new ArrayList<Item_Latest_QuoteList_Activity>();

		allListQuotes = new ArrayList<String>();
		allListQuotesid = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		// Zero-length starting arrays keep the Intent extras non-null and let toArray in
		// onPostExecute allocate arrays of the right size.
		allArrayQuotes = new String[allListQuotes.size()];
		allArrayQuotesid = new String[allListQuotesid.size()];
		allArrayQuotesAutho = new String[allListQuotesAutho.size()];

		if (JsonUtils.isNetworkAvailable(Latest_QuoteList_Activity.this))
		{
			// The parsing loop handles however many quotes the response holds, including none.
			new MyTask().execute(Constant.SERVER_URL + "api.php?latest=15");
		}
		else
		{
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Latest_QuoteList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3)
			{
				Intent i = new Intent(Latest_QuoteList_Activity.this, All_Inflater_Activity.class);
				// This position indexes the three arrays, which is valid because they were built
				// in the same order as the adapter's rows.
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
		alllistquoteadapter = new Latest_QuoteList_Activity_Adapter(Latest_QuoteList_Activity.this, R.layout.alllist_item, arrayOfalllistquote);
		listView.setAdapter(alllistquoteadapter);
	}

	// Toast
	public void showToast(String msg)
	{
		Toast.makeText(Latest_QuoteList_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	// Sending Data to Adapter
	private class MyTask extends AsyncTask<String, Void, String>
	{
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(Latest_QuoteList_Activity.this);
			pDialog.setMessage("Loading...");
			// A non-cancelable dialog holds the screen until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			String uri = params[0];

			return JsonUtils.getJSONString(uri);
		}

		@Override
		protected void onPostExecute(String json)
		{
			super.onPostExecute(json);

			// The isShowing check means dismiss is only called on a dialog that is still on
			// screen.
			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();

			if (json != null && json.length() != 0)
			{
				try
				{
					JSONObject mainJson = new JSONObject(json);
					JSONArray jsonarray = mainJson.getJSONArray("Quotes");
					JSONObject jsonobject;

					// Getting Values

					for (int i = 0; i < jsonarray.length(); i++)
					{
						jsonobject = jsonarray.getJSONObject(i);
						Item_Latest_QuoteList_Activity item_latest_quotelist_activity = new Item_Latest_QuoteList_Activity();
						item_latest_quotelist_activity.setAllListQuotes(jsonobject.getString("quote"));
						// getString throws JSONException if a key is missing, which ends the loop
						// and keeps only the quotes parsed before that point.
						item_latest_quotelist_activity.setAllListAuthorName(jsonobject.getString("author_name"));
						item_latest_quotelist_activity.setAllListId(jsonobject.getString("id"));
						arrayOfalllistquote.add(item_latest_quotelist_activity);
					}

				}
				catch (JSONException e)
				{
					e.printStackTrace();
					showToast("Server Connection Error");
					alert.showAlertDialog(Latest_QuoteList_Activity.this,
							"Server Connection Error",
							"May Server Under Maintaines Or Low Network", false);
				}
				// Each toArray call gets an array one shorter than its list, so it returns a new
				// one. With two quotes, the ids array goes from length 0 to 1 to 2 and stays
				// aligned with quotes and authors.
				for (int i = 0; i < arrayOfalllistquote.size(); i++)
				{

					itemalllistquote = arrayOfalllistquote.get(i);
					allListQuotesid.add(itemalllistquote.getAllListId());
					allArrayQuotesid = allListQuotesid.toArray(allArrayQuotesid);
					allListQuotes.add(itemalllistquote.getAllListQuotes());
					allArrayQuotes = allListQuotes.toArray(allArrayQuotes);
					allListQuotesAutho.add(itemalllistquote.getAllListAuthorName());
					allArrayQuotesAutho = allListQuotesAutho.toArray(allArrayQuotesAutho);
				}
				// Called even after a parse error, so a partial list still appears alongside the
				// error dialog.
				setAdapterToListview();
			}
			else
			{
				// For a null or empty response there is no parsing and no adapter, so the list
				// stays blank.
				showToast("Server Connection Error");
				alert.showAlertDialog(Latest_QuoteList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}
}
