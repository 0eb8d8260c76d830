package com.example.item;

/**
 * One category as the server lists it: its id, name and image file name.
 */
public class Item_CategoryList_Activity {
	/**
	 * No constructor sets these fields, so each getter returns null until its setter has been
	 * called.
	 */
	private String CategoryId, CategoryName, CategoryImageUrl;

	public String getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(String categoryId) {
		CategoryId = categoryId;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public String getCategoryImageUrl() {
		return CategoryImageUrl;
	}

	public void setCategoryImageUrl(String categoryImageUrl) {
		CategoryImageUrl = categoryImageUrl;
	}
}
