/*
 * Holds one row of a category's quote list as three plain strings, each with a getter and a
 * setter.
 */
package com.example.item;

/**
 * One quote of a category: its id, text and category name.
 */
public class Item_CategoryQuoteList_Activity {
	/**
	 * Each field stays null until its setter runs, and no setter checks its argument.
	 */
	private String CategryListId, CategryListQuotes, CategryListCatName;

	public String getCategryListId() {
		return CategryListId;
	}

	public void setCategryListId(String categryListId) {
		CategryListId = categryListId;
	}

	public String getCategryListQuotes() {
		return CategryListQuotes;
	}

	public void setCategryListQuotes(String categryListQuotes) {
		CategryListQuotes = categryListQuotes;
	}

	public String getCategryListCatName() {
		return CategryListCatName;
	}

	public void setCategryListCatName(String categryListCatName) {
		CategryListCatName = categryListCatName;
	}
}
