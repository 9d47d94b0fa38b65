/*
 * Writes and reads airline preference rows in a user_airline_preferences table. Each insert adds
 * one row pairing an airline code with a user_id, under its own local autoincrement id. Reads go
 * through UserAirlinePreferencesDBMapper, and the cursor is closed after mapping.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserAirlinePreferencesDBMapper;
import com.caltarix.domain.data.db.dao.UserAirlinePreferencesDBDAOInterface;
import com.caltarix.domain.entities.user.UserAirlinePreferences;

public class UserAirlinePreferencesDBDAO extends CaltarixSQLiteOpenHelper implements
	UserAirlinePreferencesDBDAOInterface {

	private UserAirlinePreferencesDBMapper mUserAirlinePreferencesDBMapper;

	public UserAirlinePreferencesDBDAO(Context context) {
		super(context);
		mUserAirlinePreferencesDBMapper = new UserAirlinePreferencesDBMapper();
	}

  /**
   * Matches the local id column, not user_id or user_airline_preferences_id, whatever the
   * parameter name suggests.
   */
  @Override public UserAirlinePreferences getUserAirlinePreferences(long userPreferencesId) {
    String exactlySelect =
        "SELECT * FROM " + PREFERENCES_TABLE + " WHERE " + "id" + " = "
            + userPreferencesId;
    Cursor cursor = getCaltarixDatabase().rawQuery(exactlySelect, null);
    UserAirlinePreferences userPreferences =
        mUserAirlinePreferencesDBMapper.getUserAirlinePreferences(cursor);
    cursor.close();

    return userPreferences;
  }

  /**
   * Builds the values inline, with user_id taken from getUserId(). Returns the new row id or -1.
   * The table has no unique constraint, so repeated calls add repeated rows.
   */
  @Override public long addUserAirlinePreferences(UserAirlinePreferences airlinePreferences) {
    SQLiteDatabase database = getCaltarixDatabase();
    ContentValues values = new ContentValues();

    values.put(USER_AIRLINE_PREFERENCES_ID, airlinePreferences.getUserAirlinePreferencesId());
    values.put(AIRLINE_CODE, airlinePreferences.getAirlineCode());
    values.put(USER_PREFERENCES_ID, airlinePreferences.getUserId());

    return database.insert(PREFERENCES_TABLE, null, values);
  }

  private static final String PREFERENCES_TABLE = "user_airline_preferences";
  private static final String USER_AIRLINE_PREFERENCES_ID = "user_airline_preferences_id";
  private static final String AIRLINE_CODE = "airline_code";
  private static final String USER_PREFERENCES_ID = "user_id";

  /**
   * Has no IF NOT EXISTS, so it must run only while the table is absent.
   */
  public static String getCreateTableSentence() {
    return "CREATE TABLE " + PREFERENCES_TABLE + " (" + "id" + " INTEGER PRIMARY KEY " +
        "AUTOINCREMENT, " + USER_AIRLINE_PREFERENCES_ID + " NUMERIC, " + AIRLINE_CODE + " TEXT, "
        + USER_PREFERENCES_ID + " INTEGER " + ");";
  }
}
