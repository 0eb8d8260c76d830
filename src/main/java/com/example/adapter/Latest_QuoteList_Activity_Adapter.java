/*
 * Binds the latest quotes to rows that each pair a shortened title with the full quote. getView
 * reuses the recycled view and its ViewHolder tag when given one, otherwise inflates the
 * constructor's layout, and then writes both text views from the item's quote string. The
 * ImageLoader is built in the constructor with the activity.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitaren.katalucu.R;
import com.example.imageloader.ImageLoader;
import com.example.item.Item_Latest_QuoteList_Activity;

import java.util.List;

public class Latest_QuoteList_Activity_Adapter extends
		ArrayAdapter<Item_Latest_QuoteList_Activity> {
	private Activity activity;
	public ImageLoader imageLoader;
	private int row;

	/**
	 * Also the superclass's backing list, so the count the list view asks for matches what getView
	 * indexes.
	 */
	private List<Item_Latest_QuoteList_Activity> itemsalllistquote;
	private Item_Latest_QuoteList_Activity objalllistquoteBean;

	public Latest_QuoteList_Activity_Adapter(Activity act, int resource,
			List<Item_Latest_QuoteList_Activity> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsalllistquote = arrayList;
		imageLoader = new ImageLoader(act);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			holder = new ViewHolder();
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// position + 1 > size rejects any index at or past the end: with 4 quotes, position 4
		// returns the row unbound.
		if (itemsalllistquote == null
				|| ((position + 1) > itemsalllistquote.size())) {
			return view;
		}

		objalllistquoteBean = itemsalllistquote.get(position);

		holder.txt_latestlistquote = view
				.findViewById(R.id.text_dis);

		holder.txt_title = view.findViewById(R.id.text_title);

		// Literal "u201C" and "u200C" in the quote become a double and a single quote for the
		// title text only.
		String title = objalllistquoteBean
				.getAllListQuotes()
				.toString()
				.replace("u201C", "\"")
				.replace("u200C", "'");
		// For "Never give up" the title shows "Never give ...": 10 characters, a space and three
		// dots.
		holder.txt_title
		.setText(title.substring(0, Math.min(10, title.length())) + " " + "...");

		holder.txt_latestlistquote.setText(objalllistquoteBean
				.getAllListQuotes().toString());

		return view;
	}

	public class ViewHolder {
		public TextView txt_latestlistquote,txt_title;

	}
}
