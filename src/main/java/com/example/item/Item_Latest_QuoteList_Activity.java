package com.example.item;

/**
 * One latest quote as the server lists it: its id, text and author's name.
 */
public class Item_Latest_QuoteList_Activity {
	/**
	 * Each getter returns null until its matching setter has been called, since no constructor
	 * sets these fields.
	 */
	private String AllListId, AllListQuotes, AllListAuthorName;

	public String getAllListId() {
		return AllListId;
	}

	public void setAllListId(String allListId) {
		AllListId = allListId;
	}

	public String getAllListQuotes() {
		return AllListQuotes;
	}

	public void setAllListQuotes(String allListQuotes) {
		AllListQuotes = allListQuotes;
	}

	public String getAllListAuthorName() {
		return AllListAuthorName;
	}

	public void setAllListAuthorName(String allListAuthorName) {
		AllListAuthorName = allListAuthorName;
	}
}
