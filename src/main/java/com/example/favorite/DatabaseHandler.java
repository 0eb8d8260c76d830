/*
 * Keeps favourite quotes in one SQLite table keyed by the quote id. SQLiteOpenHelper opens the
 * database on the first getWritableDatabase or getReadableDatabase call, and runs onCreate only
 * when the file is first created. addFavorite and removeFavorite change rows, and isFavorite tests
 * one id. getAllData reads every row back as Pojo objects in rowid order.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite quotes, kept in a local SQLite database.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "favorite.db";
	private static final String TABLE_FAVORITE = "favorite";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// getAllData's getString(0), (1) and (2) rely on this column order: id, quote, author.
		db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (id TEXT PRIMARY KEY, quote TEXT, author TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 is the only one.
	}

	public void addFavorite(Pojo pojo) {
		ContentValues values = new ContentValues();
		values.put("id", pojo.getPId());
		values.put("quote", pojo.getPQuote());
		values.put("author", pojo.getPAuthor());
		// With CONFLICT_REPLACE, adding an id that is already stored replaces its row instead of
		// failing, so each id is stored at most once.
		getWritableDatabase().insertWithOnConflict(TABLE_FAVORITE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void removeFavorite(String id) {
		getWritableDatabase().delete(TABLE_FAVORITE, "id = ?", new String[] { id });
	}

	public boolean isFavorite(String id) {
		try (Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, null, "id = ?", new String[] { id }, null, null, null)) {
			return cursor.getCount() > 0;
		}
	}

	public List<Pojo> getAllData() {
		List<Pojo> list = new ArrayList<Pojo>();
		try (Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, null, null, null, null, null, "rowid")) {
			while (cursor.moveToNext()) {
				// The query asks for all columns, so indexes 0 to 2 follow the CREATE TABLE order.
				list.add(new Pojo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
			}
		}
		return list;
	}
}
