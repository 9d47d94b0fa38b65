/*
 * Maps rows of the CountryName table, which holds an optional name for each country and language
 * pair. Rows arrive either as bulk string arrays through createBulkContentValues or as a map from
 * language id to name through insertNames. The single-object insert and createContentValues paths
 * throw. The CREATE statement ties each row to a Language row and a Country row, and deleting
 * either one cascades to these rows.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;

public class CountryNameDbDao extends CountriesBaseDbDao implements BaseColumns {

	@Override
	public long insert(SQLiteDatabase caltarixDatabase, Object object){
		throw new UnsupportedOperationException();
	}

	@Override
	public ContentValues createContentValues(Object object){
		throw new UnsupportedOperationException();
	}

	/**
	 * Expects row[0] to row[2] to be id, language id and country id. A fourth cell that exists and
	 * is non-empty becomes the name; a three-cell row or an empty fourth cell stores NULL.
	 */
	@Override
	public ContentValues createBulkContentValues(String[] row){
		ContentValues values = new ContentValues();
		values.put(_ID, row[0]);
		values.put(LANGUAGE_ID, row[1]);
		values.put(COUNTRY_ID, row[2]);
		if (row.length == 4 && !TextUtils.isEmpty(row[3])){
			values.put(NAME, row[3]);
		} else{
			values.putNull(NAME);
		}
		return values;
	}

	@Override
	public String getTable(){
		return TABLE_NAME;
	}

	/**
	 * Returns true only if every entry's insert gave a positive row id. Because &= does not
	 * short-circuit, later entries are still inserted after one fails. An empty map gives true,
	 * and an SQLiteException is logged and gives false.
	 */
	public boolean insertNames(SQLiteDatabase caltarixDatabase, long countryId,
		Map<Long, String> countryNamesMap){
		boolean result = false;
		try{
			Long languageId;
			boolean localResult = true;
			Iterator<Long> iterator = countryNamesMap.keySet().iterator();
			while (iterator.hasNext()){
				languageId = iterator.next();
				localResult &= (caltarixDatabase.insert(getTable(), null,
					createContentValues(countryId, languageId,
						countryNamesMap.get(languageId))) > 0);
			}
			result = localResult;
		} catch (SQLiteException e){
			Log.e(getTable(), e.getMessage(), e);
		}

		return result;
	}

	private ContentValues createContentValues(long countryId, long languageId, String name){
		ContentValues values = new ContentValues();
		values.put(COUNTRY_ID, countryId);
		values.put(LANGUAGE_ID, languageId);
		values.put(NAME, name);
		return values;
	}

	public static final String TABLE_NAME = "CountryName";
	public static final String LANGUAGE_ID = "languageId";
	public static final String COUNTRY_ID = "countryId";
	public static final String NAME = "name";
	public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + _ID
		+ " INTEGER PRIMARY KEY AUTOINCREMENT," + " " + LANGUAGE_ID
		+ " INTEGER NOT NULL REFERENCES " + LanguageDbDao.TABLE_NAME + " ON DELETE CASCADE, "
		+ COUNTRY_ID + " INTEGER NOT NULL REFERENCES " + "Country"
		+ " ON DELETE CASCADE, " + NAME + " TEXT" + ");";
}
