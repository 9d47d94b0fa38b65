/*
 * Maps the Language table, where each ISO code is stored once, and reads it back as a lookup from
 * ISO code to row id. getIdsMap queries every row and fills a new HashMap entry by entry.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class LanguageDbDao extends CountriesBaseDbDao<String> implements BaseColumns {

	@Override
	public ContentValues createContentValues(String iso){
		ContentValues values = new ContentValues();
		values.put(ISO_CODE, iso);
		return values;
	}

	@Override
	public ContentValues createBulkContentValues(String[] row){
		ContentValues values = new ContentValues();
		values.put(_ID, row[0]);
		values.put(ISO_CODE, row[1]);
		return values;
	}

	@Override
	public String getTable(){
		return TABLE_NAME;
	}

	/**
	 * Reads every column of every row. On an SQLiteException the error is logged and the map keeps
	 * whatever rows were added before it.
	 */
	private void extractDataAndFillMap(Map<String, Long> languageMap,
		SQLiteDatabase caltarixDatabase){
		Cursor cursor = null;
		try{
			cursor = caltarixDatabase
				.query(TABLE_NAME, null, null, null, null, null, null);
			if (cursor != null){
				while (cursor.moveToNext()){
					addEntryToMap(languageMap, cursor);
				}
				cursor.close();
			}
		} catch (SQLiteException e){
			Log.e(TABLE_NAME, e.getMessage(), e);
		}
	}

	private void addEntryToMap(Map<String, Long> languageMap, Cursor cursor){
		// The ISO code is the key and the row id is the value, read with getInt and widened to
		// Long. Since iso is UNIQUE, no entry overwrites another.
		languageMap.put(cursor.getString(cursor.getColumnIndexOrThrow(ISO_CODE)),
			Long.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(_ID))));
	}

	public Map<String, Long> getIdsMap(SQLiteDatabase caltarixDatabase){
		Map<String, Long> languageMap = new HashMap<String, Long>();
		extractDataAndFillMap(languageMap, caltarixDatabase);
		return languageMap;
	}

	public static final String TABLE_NAME = "Language";
	public static final String ISO_CODE = "iso";
	public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + _ID
		+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + ISO_CODE + " TEXT NOT NULL UNIQUE);";
}
