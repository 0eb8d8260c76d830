/*
 * Lists favorite quotes held as Pojo objects, showing each as a truncated title and the full
 * quote. Unlike the other quote adapters, it creates no ImageLoader; the constructor only stores
 * the activity, the row layout id and the list that also backs the ArrayAdapter.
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
import com.example.favorite.Pojo;

import java.util.List;

public class Favorite_Activity_Adapter extends ArrayAdapter<Pojo> {
	private Activity activity;

	private int row;

	private List<Pojo> itemsfavorite;
	private Pojo objFavoriteBean;

	public Favorite_Activity_Adapter(Activity act, int resource,
									 List<Pojo> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsfavorite = arrayList;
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

		// A null list, or a position equal to or beyond its size, returns the row without setting
		// any text.
		if (itemsfavorite == null
				|| ((position + 1) > itemsfavorite.size())) {
			return view;
		}

		objFavoriteBean = itemsfavorite.get(position);

		holder.txt_favoquote = view
				.findViewById(R.id.text_dis);

		holder.txt_favotitle = view.findViewById(R.id.text_title);

		// Only the title sees the replacement of "u201C" and "u200C" with quote marks; the body
		// keeps getPQuote unchanged.
		String title = objFavoriteBean
				.getPQuote()
				.toString()
				.replace("u201C", "\"")
				.replace("u200C", "'");
		// Titles longer than 10 characters are cut to 10; shorter ones are kept whole, and " ..."
		// is always added.
		holder.txt_favotitle
				.setText(title.substring(0, Math.min(10, title.length())) + " " + "...");

		holder.txt_favoquote.setText(objFavoriteBean
				.getPQuote().toString());

		return view;
	}

	public class ViewHolder {
		public TextView txt_favoquote,txt_favotitle;

	}
}
