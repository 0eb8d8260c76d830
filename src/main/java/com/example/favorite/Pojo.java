package com.example.favorite;

/**
 * One favourite quote: the quote's id, its text and its author.
 */
public class Pojo {
	private String PId, PQuote, PAuthor;

	/**
	 * The arguments follow the favourite table's column order: id, quote, author.
	 */
	public Pojo(String id, String quote, String author) {
		PId = id;
		PQuote = quote;
		PAuthor = author;
	}

	public String getPId() {
		return PId;
	}

	public String getPQuote() {
		return PQuote;
	}

	public String getPAuthor() {
		return PAuthor;
	}
}
