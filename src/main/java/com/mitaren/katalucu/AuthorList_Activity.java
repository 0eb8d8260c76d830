/*
 * Fetches the author list from the server, turns the JSON into Item_AuthorList_Activity objects
 * and shows them through AuthorList_Activity_Adapter. onCreate checks for a network and starts
 * MyTask. MyTask shows a progress dialog, downloads the text in the background, then on the UI
 * thread parses it and attaches the adapter. The same arrayOfauthorlist object is filled by the
 * parser, shown by the adapter and indexed by the click handler, so a row position picks the same
 * author in all three.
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

import com.example.adapter.AuthorList_Activity_Adapter;
import com.example.item.Item_AuthorList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the authors fetched from the server; tapping one stores its id in
 * Constant.AUTHORLIST_AIDD and opens AuthorQuoteList_Activity.
 */
public class AuthorList_Activity extends Activity
{
	ListView listView;
	List<Item_AuthorList_Activity> arrayOfauthorlist;
	AuthorList_Activity_Adapter authorlistadapter;

	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_activity);

		listView = findViewById(R.id.listView);
		arrayOfauthorlist = new ArrayList<Item_AuthorList_Activity>();

		// Without a network no request starts, so the list never gets an adapter and stays empty.
		if (JsonUtils.isNetworkAvailable(AuthorList_Activity.this))
		{
			new MyTask().execute(Constant.SERVER_URL + "api.php?aid");
		}
		else
		{
			showToast("No Network Connection!!!");
			alert.showAlertDialog(AuthorList_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3)
			{
				// The id is passed through the static field rather than the Intent.
				// AuthorQuoteList_Activity reads it when it builds its request, so it must be set
				// before startActivity.
				Constant.AUTHORLIST_AIDD = arrayOfauthorlist.get(pos).getAuthorId();
				startActivity(new Intent(getApplicationContext(), AuthorQuoteList_Activity.class));
			}
		});
	}

	public void setAdapterToListview()
	{
		authorlistadapter = new AuthorList_Activity_Adapter(AuthorList_Activity.this, R.layout.author_item, arrayOfauthorlist);
		listView.setAdapter(authorlistadapter);
	}

	// Toast
	public void showToast(String msg)
	{
		Toast.makeText(AuthorList_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	// Sending Data to Adapter
	private class MyTask extends AsyncTask<String, Void, String>
	{
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(AuthorList_Activity.this);
			pDialog.setMessage("Loading...");
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			// Runs off the UI thread; a failed request returns null, which onPostExecute reports
			// as a server error.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String json)
		{
			super.onPostExecute(json);

			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();

			// Null covers any failed request and length 0 an empty body; both take the error
			// branch and attach no adapter.
			if (json != null && json.length() != 0)
			{
				try
				{
					// The response must be an object whose Quotes key holds an array. Each element
					// needs aid, author_name and author_image, or getString throws JSONException.
					JSONArray jsonarray = new JSONObject(json).getJSONArray("Quotes");
					for (int i = 0; i < jsonarray.length(); i++)
					{
						JSONObject jsonobject = jsonarray.getJSONObject(i);
						Item_AuthorList_Activity item_authorlist_activity = new Item_AuthorList_Activity();
						item_authorlist_activity.setAuthorId(jsonobject.getString("aid"));
						item_authorlist_activity.setAuthorName(jsonobject.getString("author_name"));
						item_authorlist_activity.setAuthorImageurl(jsonobject.getString("author_image"));
						arrayOfauthorlist.add(item_authorlist_activity);
					}
				} catch (JSONException e)
				{
					// Parsing stops at the first bad element, but authors added before it stay in
					// the list, and the adapter below is still attached.
					e.printStackTrace();
					showToast("Server Connection Error");
					alert.showAlertDialog(AuthorList_Activity.this,
							"Server Connection Error",
							"May Server Under Maintaines Or Low Network", false);
				}
				setAdapterToListview();
			}
			else
			{
				showToast("Server Connection Error");
				alert.showAlertDialog(AuthorList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}
}
