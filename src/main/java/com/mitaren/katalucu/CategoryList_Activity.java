/*
 * Loads the category list from the server's api.php?cid endpoint on a background task, shows it in
 * a ListView, and opens CategoryQuoteList_Activity when a category is tapped. onCreate checks the
 * network, starts MyTask and sets up the click listener. MyTask fills arrayOfcategorylist from the
 * "Quotes" JSON array and then calls setAdapterToListview. The tapped category's id reaches the
 * next screen through the static Constant.CATEGORYLIST_CIDD rather than an Intent extra, so it
 * must be set before that screen starts.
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
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.CategoryList_Activity_Adapter;
import com.example.item.Item_CategoryList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryList_Activity extends Activity
{
	ListView listView;
	/**
	 * Only MyTask.onPostExecute fills this list, and the click handler indexes it by row position,
	 * so its order must match the adapter's rows.
	 */
	List<Item_CategoryList_Activity> arrayOfcategorylist;
	CategoryList_Activity_Adapter categorylistadapter;
	Item_CategoryList_Activity itemcategorylist;

	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Must run before setContentView, because Android rejects window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_activity);

		listView = findViewById(R.id.listView);
		arrayOfcategorylist = new ArrayList<Item_CategoryList_Activity>();

		// With no connection the task never runs, so the list stays empty and no adapter is ever
		// set.
		if (JsonUtils.isNetworkAvailable(CategoryList_Activity.this))
		{
			new MyTask().execute(Constant.SERVER_URL + "api.php?cid");
		}
		else
		{
			showToast("No Network Connection!!!");
			alert.showAlertDialog(CategoryList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3)
			{
				itemcategorylist = arrayOfcategorylist.get(pos);
				// CategoryQuoteList_Activity reads this static when it builds its request URL, so
				// it has to be assigned before startActivity.
				Constant.CATEGORYLIST_CIDD = itemcategorylist.getCategoryId();
				Log.e("itemcategorylist", "" + Constant.CATEGORYLIST_CIDD);
				Intent i = new Intent(getApplicationContext(), CategoryQuoteList_Activity.class);
				startActivity(i);
			}
		});
	}

	public void setAdapterToListview()
	{
		categorylistadapter = new CategoryList_Activity_Adapter(CategoryList_Activity.this,R.layout.author_item, arrayOfcategorylist);
		listView.setAdapter(categorylistadapter);
	}

	// Toast
	public void showToast(String msg)
	{
		Toast.makeText(CategoryList_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	// Sending Data to Adapter
	private class MyTask extends AsyncTask<String, Void, String>
	{
		/**
		 * The dialog is made non-cancelable so the user cannot dismiss it while the request runs;
		 * onPostExecute closes it.
		 */
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(CategoryList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			String uri = params[0];

			// Runs off the UI thread; whatever string comes back, including null or empty, is
			// passed to onPostExecute.
			return JsonUtils.getJSONString(uri);
		}

		@Override
		protected void onPostExecute(String json)
		{
			super.onPostExecute(json);

			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();

			// A null or empty response counts as a server error, so parsing is skipped and no
			// adapter is set.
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
						Item_CategoryList_Activity item_categorylist_activity = new Item_CategoryList_Activity();
						item_categorylist_activity.setCategoryId(jsonobject.getString("cid"));
						item_categorylist_activity.setCategoryName(jsonobject.getString("category_name"));
						item_categorylist_activity.setCategoryImageUrl(jsonobject.getString("category_image"));
						arrayOfcategorylist.add(item_categorylist_activity);
					}

				} catch (JSONException e)
				{
					e.printStackTrace();
					showToast("Server Connection Error");
					alert.showAlertDialog(CategoryList_Activity.this,
							"Server Connection Error",
							"May Server Under Maintaines Or Low Network", false);
				}

				// Runs even after a JSONException, so categories parsed before the bad element are
				// still shown.
				setAdapterToListview();
			}
			else
			{
				showToast("Server Connection Error");
				alert.showAlertDialog(CategoryList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}
}
