package com.example.item;

/**
 * One author as the server lists them: the id, name and image file name.
 */
public class Item_AuthorList_Activity {
	/**
	 * No constructor sets these fields, so each getter returns null until its setter runs.
	 * AuthorList_Activity fills all three from the JSON.
	 */
	private String AuthorId, AuthorName, AuthorImageurl;

	public String getAuthorId() {
		return AuthorId;
	}

	public void setAuthorId(String authorId) {
		AuthorId = authorId;
	}

	public String getAuthorName() {
		return AuthorName;
	}

	public void setAuthorName(String authorName) {
		AuthorName = authorName;
	}

	public String getAuthorImageurl() {
		return AuthorImageurl;
	}

	public void setAuthorImageurl(String authorImageurl) {
		AuthorImageurl = authorImageurl;
	}
}
