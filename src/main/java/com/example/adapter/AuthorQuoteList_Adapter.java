/*
 * Binds quote items to rows that show a shortened title and the full quote text. getView reuses or
 * inflates the row layout given to the constructor, keeps a ViewHolder in the row's tag, and for
 * each valid position writes both text views from the same quote string.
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
import com.example.item.Item_AuthorQuoteList_Activity;

import java.util.List;

public class AuthorQuoteList_Adapter extends
		ArrayAdapter<Item_AuthorQuoteList_Activity> {
	private Activity activity;
	public ImageLoader imageLoader;
	private int row;

	private List<Item_AuthorQuoteList_Activity> itemsauthorlistquote;
	private Item_AuthorQuoteList_Activity objauthorlistquoteBean;

	public AuthorQuoteList_Adapter(Activity act, int resource,
			List<Item_AuthorQuoteList_Activity> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsauthorlistquote = arrayList;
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

		// A null list, or a position at or past the end, returns the row without touching its text
		// views.
		if (itemsauthorlistquote == null
				|| ((position + 1) > itemsauthorlistquote.size())) {
			return view;
		}

		objauthorlistquoteBean = itemsauthorlistquote.get(position);

		holder.txt_authorlistquote = view
				.findViewById(R.id.text_dis);

		holder.txt_title = view.findViewById(R.id.text_title);

		// The literal sequences "u201C" and "u200C" become a double and a single quote in the
		// title only; the full text below is set from the unmodified string.
		String title = objauthorlistquoteBean
				.getAuthorListQuotes()
				.toString()
				.replace("u201C", "\"")
				.replace("u200C", "'");
		// The title keeps at most 10 characters and then adds " ...": "Courage is power" becomes
		// "Courage is ...", and "Hi" becomes "Hi ...".
		holder.txt_title
		.setText(title.substring(0, Math.min(10, title.length())) + " " + "...");

		holder.txt_authorlistquote.setText(objauthorlistquoteBean
				.getAuthorListQuotes().toString());

		return view;
	}

	public class ViewHolder {
		public TextView txt_authorlistquote,txt_title;

	}
}
