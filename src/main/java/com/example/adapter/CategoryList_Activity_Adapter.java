/*
 * Shows category items as an image and a name per row, following the same steps as the author list
 * adapter. getView inflates or recycles the row layout passed to the constructor, keeps a
 * ViewHolder in the view tag, then loads the image through the adapter's ImageLoader and sets the
 * name text. Each bind looks the two child views up again by id before writing to them.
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
import com.example.item.Item_CategoryList_Activity;
import com.example.util.Constant;

import java.util.List;

public class CategoryList_Activity_Adapter extends
		ArrayAdapter<Item_CategoryList_Activity> {
	private Activity activity;
	public ImageLoader imageLoader;
	private int row;

	/**
	 * Passed to the superclass as its backing list as well, so the row count and this field refer
	 * to the same items.
	 */
	private List<Item_CategoryList_Activity> itemscategorylist;
	/**
	 * Overwritten by every getView call with the item being bound.
	 */
	private Item_CategoryList_Activity objcategorylistBean;

	public CategoryList_Activity_Adapter(Activity act, int resource,
			List<Item_CategoryList_Activity> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemscategorylist = arrayList;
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

		// With 5 categories, positions 0 to 4 are bound; position 5 or more, or a null list,
		// returns the row as it is.
		if (itemscategorylist == null
				|| ((position + 1) > itemscategorylist.size())) {
			return view;
		}

		objcategorylistBean = itemscategorylist.get(position);

		holder.imgv_categoryrimage = view
				.findViewById(R.id.img_special_item);

		holder.txt_categoryname = view
				.findViewById(R.id.text_special_item);

		// The category image path is appended to the base address as given.
		imageLoader.DisplayImage(Constant.SERVER_URL + "images/"
				+ objcategorylistBean.getCategoryImageUrl().toString(),
				holder.imgv_categoryrimage);

		// The name is written after the image request, so a fully bound row has had both views
		// updated.
		holder.txt_categoryname.setText(objcategorylistBean.getCategoryName()
				.toString());

		return view;
	}

	public class ViewHolder {
		public ImageView imgv_categoryrimage;
		public TextView txt_categoryname;

	}
}
