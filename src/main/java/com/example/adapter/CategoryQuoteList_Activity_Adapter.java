/*
 * Fills quote rows for a category list, giving each row a short title and the full quote text,
 * both taken from the item's quote string. getView inflates the constructor's layout only when no
 * recycled view is given, stores a ViewHolder as the new row's tag, and reads that holder back
 * from recycled rows.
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
import com.example.item.Item_CategoryQuoteList_Activity;

import java.util.List;

public class CategoryQuoteList_Activity_Adapter extends
		ArrayAdapter<Item_CategoryQuoteList_Activity> {
	private Activity activity;
	public ImageLoader imageLoader;
	private int row;

	private List<Item_CategoryQuoteList_Activity> itemscategorylistquote;
	/**
	 * Reassigned on every getView call to the item at that position; it carries no state from one
	 * call to the next.
	 */
	private Item_CategoryQuoteList_Activity objcategorylistquoteBean;

	public CategoryQuoteList_Activity_Adapter(Activity act, int resource,
			List<Item_CategoryQuoteList_Activity> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemscategorylistquote = arrayList;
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

		// Positions outside the list, or a null list, leave the row unbound and return it at once.
		if (itemscategorylistquote == null
				|| ((position + 1) > itemscategorylistquote.size())) {
			return view;
		}

		objcategorylistquoteBean = itemscategorylistquote.get(position);

		holder.txt_categorylistquote = view
				.findViewById(R.id.text_dis);

		holder.txt_title = view.findViewById(R.id.text_title);

		// The quote replacements apply only to this title copy; the text set on the body view
		// below is the original string.
		String title = objcategorylistquoteBean
				.getCategryListQuotes()
				.toString()
				.replace("u201C", "\"")
				.replace("u200C", "'");
		// The first 10 characters plus " ..." form the title: "Life goes on" gives "Life goes
		// ..." with two spaces, because the tenth character is itself a space.
		holder.txt_title
		.setText(title.substring(0, Math.min(10, title.length())) + " " + "...");

		holder.txt_categorylistquote.setText(objcategorylistquoteBean
				.getCategryListQuotes().toString());

		return view;
	}

	public class ViewHolder {
		public TextView txt_categorylistquote,txt_title;

	}
}
