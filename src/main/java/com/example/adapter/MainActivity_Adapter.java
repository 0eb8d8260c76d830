/*
 * Supplies a fixed menu of eight tiles, each a label and a drawable, built once in the
 * constructor. getCount, getItem and getItemId all read this list, and getView inflates the tile
 * layout, caches its image and text views as keyed tags on the row, and fills them from the item
 * at that position.
 */
package com.example.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitaren.katalucu.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity_Adapter extends BaseAdapter {
	/**
	 * Immutable pair of the label text and the drawable resource id for one tile.
	 */
	private class Item {
		final String name;
		final int drawableId;

		Item(String name, int drawableId) {
			this.name = name;
			this.drawableId = drawableId;
		}
	}

	private List<Item> items = new ArrayList<Item>();

	private LayoutInflater inflater;

	public MainActivity_Adapter(Context context) {
		inflater = LayoutInflater.from(context);
		// List order is display order, and labels are shown exactly as written, including trailing
		// spaces and the single-space labels at positions 2 and 5.
		items.add(new Item("TERBARU ", R.drawable.qoute_list));
		items.add(new Item("FAVORITE ", R.drawable.fav_list));
		items.add(new Item(" ", R.drawable.categories_list));
		items.add(new Item("TENTANG ",
				R.drawable.author_list));

		items.add(new Item("RATE US",
				R.drawable.rating_ons));
		items.add(new Item(" ", R.drawable.categories_list));
		items.add(new Item("INSTAGRAM ",
				R.drawable.instagram));
		items.add(new Item("TWITTER ", R.drawable.twitter));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The drawable id doubles as the item id, so the two entries using categories_list, at
		// positions 2 and 5, report the same id.
		return items.get(i).drawableId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// Passing the parent with false applies the parent's layout params without attaching
			// the row; the AdapterView adds it itself.
			view = inflater.inflate(R.layout.main_activity_item, parent, false);
			// Keyed tags store the child views on the row, keyed by their own ids, so a recycled
			// row needs no further findViewById calls.
			view.setTag(R.id.img_mainitem, view.findViewById(R.id.img_mainitem));
			view.setTag(R.id.text_imgtitle, view.findViewById(R.id.text_imgtitle));
		}

		ImageView picture = (ImageView) view.getTag(R.id.img_mainitem);
		TextView name = (TextView) view.getTag(R.id.text_imgtitle);

		Item item = (Item) getItem(position);

		picture.setImageResource(item.drawableId);
		name.setText(item.name);

		return view;
	}
}
