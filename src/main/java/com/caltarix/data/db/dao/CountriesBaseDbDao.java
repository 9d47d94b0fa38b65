/*
 * Base for DAOs of the countries tables. A subclass names its table and maps either an entity or a
 * CSV line to column values. This class inserts single rows, empties the table, or bulk-loads an
 * asset named after the table.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import au.com.bytecode.opencsv.CSVReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public abstract class CountriesBaseDbDao<T> {

  public static final String CSV_EXTENSION = ".csv";

  /**
   * Returns the new row id, or -1 when the insert fails or a SQLiteException is caught and logged.
   */
  public long insert(SQLiteDatabase db, T t) {
    ContentValues values;
    long rowId = -1;
    try {
      values = createContentValues(t);
      rowId = db.insert(getTable(), null, values);
    } catch (SQLiteException e) {
      Log.e(getTable(), e.getMessage(), e);
    }
    return rowId;
  }

  public void clean(SQLiteDatabase db) {
    try {
      db.delete(getTable(), null, null);
    } catch (SQLiteException e) {
      Log.e(getTable(), e.getMessage(), e);
    }
  }

  public abstract String getTable();

  public abstract ContentValues createContentValues(T t);

  public abstract ContentValues createBulkContentValues(String[] begin);

  public String getCsvFileName() {
    return getTable() + CSV_EXTENSION;
  }

  /**
   * Reads the whole CSV into memory first; a missing asset or read error returns false with
   * nothing inserted.
   */
  public boolean bulkInsert(AssetManager assetManager, SQLiteDatabase db) {
    boolean success = false;
    try {
      InputStream is = assetManager.open(getCsvFileName());
      InputStreamReader streamReader = new InputStreamReader(is);
      CSVReader csvReader = new CSVReader(streamReader);
      List<String[]> lines = csvReader.readAll();
      success = insertCsvValues(db, lines);
    } catch (IOException | SQLiteException exception) {
      Log.e(getTable(), exception.getMessage(), exception);
    }
    return success;
  }

  private boolean insertCsvValues(SQLiteDatabase db, List<String[]> values) throws IOException {
    boolean success = true;
    for (String[] line : values) {
      ContentValues contentValues = createBulkContentValues(line);
      long rowId = db.insert(getTable(), null, contentValues);
      // One failed line makes the result false while later lines are still inserted; an empty file
      // returns true.
      success &= rowId > 0;
    }
    return success;
  }
}
