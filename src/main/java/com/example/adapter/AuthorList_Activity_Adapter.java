/*
 * Binds a list of author items to rows of a caller-supplied layout, each row showing an image and
 * a name. getView reuses a recycled row or inflates a new one, keeps a ViewHolder in the row's
 * tag, then fills both views from the item at that position. The image address is handed, together
 * with its target view, to the single ImageLoader the constructor creates for the adapter.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitaren.katalucu.R;
import com.example.imageloader.ImageLoader;
import com.example.item.Item_AuthorList_Activity;
import com.example.util.Constant;

import java.util.List;

/**
 * Adapter that shows each author as an image and a name; the image is fetched from the base
 * address plus the item's image path.
 */
public class AuthorList_Activity_Adapter extends ArrayAdapter<Item_AuthorList_Activity> {
	private Activity activity;
	public ImageLoader imageLoader;
	private int row;

	/**
	 * The same list that is passed to the ArrayAdapter superclass; getView reads rows from this
	 * reference directly.
	 */
	private List<Item_AuthorList_Activity> itemsauthor;
	/**
	 * Holds only the item most recently bound by getView; each call overwrites it.
	 */
	private Item_AuthorList_Activity objauthoryBean;

	public AuthorList_Activity_Adapter(Activity act, int resource,
			List<Item_AuthorList_Activity> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsauthor = arrayList;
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

		// position + 1 > size is the same test as position >= size: with 3 authors, position 3
		// returns the row unbound instead of failing in get.
		if (itemsauthor == null || ((position + 1) > itemsauthor.size())) {
			return view;
		}

		objauthoryBean = itemsauthor.get(position);

		// Child views are found by id on every bind and stored in the holder, which starts empty
		// when the row is first created.
		holder.imgv_authorimage = view
				.findViewById(R.id.img_special_item);

		holder.txt_authorname = view
				.findViewById(R.id.text_special_item);

		imageLoader.DisplayImage(Constant.SERVER_URL + "images/"
				+ objauthoryBean.getAuthorImageurl().toString(),
				holder.imgv_authorimage);

		holder.txt_authorname.setText(objauthoryBean.getAuthorName().toString());

		return view;
	}

	public class ViewHolder {
		public ImageView imgv_authorimage;
		public TextView txt_authorname;
	}
}
