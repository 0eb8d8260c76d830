/*
 * Holds one row of an author's quote list as three plain strings. AuthorQuoteList_Activity fills
 * them from the id, quote and author_name keys of each JSON element.
 */
package com.example.item;

/**
 * One quote of an author: its id, text and the author's name.
 */
public class Item_AuthorQuoteList_Activity {
	/**
	 * Each field stays null until its setter runs, and no setter checks its argument.
	 */
	private String AuthorListId, AuthorListQuotes, AuthorListAuthorName;

	public String getAuthorListId() {
		return AuthorListId;
	}

	public void setAuthorListId(String authorListId) {
		AuthorListId = authorListId;
	}

	public String getAuthorListQuotes() {
		return AuthorListQuotes;
	}

	public void setAuthorListQuotes(String authorListQuotes) {
		AuthorListQuotes = authorListQuotes;
	}

	public String getAuthorListAuthorName() {
		return AuthorListAuthorName;
	}

	public void setAuthorListAuthorName(String authorListAuthorName) {
		AuthorListAuthorName = authorListAuthorName;
	}
}
