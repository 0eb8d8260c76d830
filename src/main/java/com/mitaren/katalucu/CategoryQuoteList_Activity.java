/*
 * Fetches the quotes of one category, shows them in a ListView, and opens All_Inflater_Activity at
 * the tapped row. The category id comes from the static Constant.CATEGORYLIST_CIDD, which
 * CategoryList_Activity sets before it starts this screen. MyTask parses the "Quotes" JSON array
 * into arrayOfcategorylistquote. It then copies each item's id, quote and category name into three
 * parallel lists and arrays whose indexes line up with the list rows. The click handler sends
 * those arrays along with the tapped position.
 */
package com.mitaren.katalucu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.CategoryQuoteList_Activity_Adapter;
import com.example.item.Item_CategoryQuoteList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryQuoteList_Activity extends Activity
{
	ListView listView;
	List<Item_CategoryQuoteList_Activity> arrayOfcategorylistquote;
	ListAdapter categorylistquoteadapter;
	Item_CategoryQuoteList_Activity itemcategorylistquote;

	/**
	 * Parallel collections: index i in each one describes row i of the list, so all three are
	 * appended together and in the same order.
	 */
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
		arrayOfcategorylistquote = new ArrayList<Item_CategoryQuoteList_Activity>();
		allListQuotes = new ArrayList<String>();
		allListQuotesid = new ArrayList<String>();
		allListQuotesAutho = new ArrayList<String>();

		// Start as zero-length arrays, so the extras put into the Intent are never null even
		// before any data arrives.
		allArrayQuotes = new String[allListQuotes.size()];
		allArrayQuotesid = new String[allListQuotesid.size()];
		allArrayQuotesAutho = new String[allListQuotesAutho.size()];

		if (JsonUtils.isNetworkAvailable(CategoryQuoteList_Activity.this))
		{
			new MyTask().execute(Constant.SERVER_URL + "api.php?cid&cat_id="
					+ Constant.CATEGORYLIST_CIDD);
		}
		else
		{
			showToast("No Network Connection!!!");
			alert.showAlertDialog(CategoryQuoteList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
									long arg3)
			{
				Intent i = new Intent(CategoryQuoteList_Activity.this, All_Inflater_Activity.class);
				// The receiver gets the full arrays plus this index. The index is valid for them
				// because both the arrays and the rows follow the order of
				// arrayOfcategorylistquote.
				i.putExtra("POSITION", pos);
				i.putExtra("QUOTESID", allArrayQuotesid);
				i.putExtra("QUOTES", allArrayQuotes);
				i.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(i);
				for(int j = 0; j<allArrayQuotesid.length ; j++)
				{
					Log.e("cat_id", allArrayQuotesid[j]);
				}

			}
		});
	}
	public void setAdapterToListview()
	{
		categorylistquoteadapter = new CategoryQuoteList_Activity_Adapter(CategoryQuoteList_Activity.this,
				R.layout.alllist_item, arrayOfcategorylistquote);
		listView.setAdapter(categorylistquoteadapter);
	}
	// Toast
	public void showToast(String msg)
	{
		Toast.makeText(CategoryQuoteList_Activity.this, msg,Toast.LENGTH_LONG).show();
	}

	// Sending Data to Adapter
	private class MyTask extends AsyncTask<String, Void, String>
	{
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(CategoryQuoteList_Activity.this);
			pDialog.setMessage("Loading...");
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

			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();

			// A null or empty response skips the parsing, the arrays and the adapter, so the list
			// stays blank behind the error dialog.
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
						Item_CategoryQuoteList_Activity item_categorylistquote_activity = new Item_CategoryQuoteList_Activity();
						item_categorylistquote_activity.setCategryListQuotes(jsonobject.getString("quote"));
						item_categorylistquote_activity.setCategryListId(jsonobject.getString("id"));
						item_categorylistquote_activity.setCategryListCatName(jsonobject.getString("category_name"));
						// Items parsed before a JSONException stay in this list, so a partly
						// malformed response still shows its leading quotes.
						arrayOfcategorylistquote.add(item_categorylistquote_activity);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					showToast("Server Connection Error");
					alert.showAlertDialog(CategoryQuoteList_Activity.this,
							"Server Connection Error",
							"May Server Under Maintaines Or Low Network", false);
				}
				// toArray(a) returns a new array whenever a is shorter than the list. Reassigning
				// on each pass therefore keeps every array the same length as its list: after
				// three items, each array holds exactly three entries.
				for (int i = 0; i < arrayOfcategorylistquote.size(); i++)
				{

					itemcategorylistquote = arrayOfcategorylistquote.get(i);
					allListQuotesid.add(itemcategorylistquote.getCategryListId());
					allArrayQuotesid = allListQuotesid.toArray(allArrayQuotesid);
					allListQuotes.add(itemcategorylistquote.getCategryListQuotes());
					allArrayQuotes = allListQuotes.toArray(allArrayQuotes);
					// The category name fills the slot that is later sent under the "QUOTESAUTHO"
					// key.
					allListQuotesAutho.add(itemcategorylistquote.getCategryListCatName());
					allArrayQuotesAutho = allListQuotesAutho.toArray(allArrayQuotesAutho);
				}
				// The adapter is set only after the arrays are rebuilt, so no row can exist to tap
				// before its id and text are in them.
				setAdapterToListview();

			}
			else
			{
				showToast("Server Connection Error");
				alert.showAlertDialog(CategoryQuoteList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}
}
