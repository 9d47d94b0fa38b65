/*
 * Stores a user's airport preference rows in user_airport_preferences, in the SQLite database
 * reached through CaltarixSQLiteOpenHelper, and reads them back. A read runs a query, passes the
 * cursor to UserAirportPreferencesDBMapper to build the entity, and then closes the cursor. A
 * write copies the entity's fields into ContentValues and inserts them. getCreateTableSentence
 * builds the matching DDL from the same column constants, so the schema and the queries name the
 * same columns.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserAirportPreferencesDBMapper;
import com.caltarix.domain.data.db.dao.UserAirportPreferencesDBDAOInterface;
import com.caltarix.domain.entities.user.UserAirportPreferences;

public class UserAirportPreferencesDBDAO extends CaltarixSQLiteOpenHelper implements UserAirportPreferencesDBDAOInterface {

  /**
   * Turns query cursors into UserAirportPreferences entities; one instance is created per DAO and
   * reused for every read.
   */
  private UserAirportPreferencesDBMapper mUserAirportPreferencesDBMapper;

  public UserAirportPreferencesDBDAO(Context context) {
    super(context);
    mUserAirportPreferencesDBMapper = new UserAirportPreferencesDBMapper();
  }

  /**
   * Matches on the local autoincrement id column, not on user_airport_preferences_id, and writes
   * the long straight into the SQL. The cursor is closed right after mapping, so the mapper has to
   * copy out everything it needs before it returns.
   */
  @Override public UserAirportPreferences getUserAirportPreferences(long userAirportPreferencesId) {
    Cursor cursor = getCaltarixDatabase().rawQuery(
        "SELECT * FROM " + UserAirportPreferencesTable.TABLE_NAME + " WHERE "
            + UserAirportPreferencesTable.ID_COLUMN + " = " + userAirportPreferencesId, null);
    UserAirportPreferences airportPreferences = mUserAirportPreferencesDBMapper.getUserAirportPreferences(cursor);
    cursor.close();
    return airportPreferences;
  }

  /**
   * Returns the row id from SQLiteDatabase.insert, or -1 if the insert fails. The domain id is
   * stored exactly as given, and no later step copies the local id into it.
   */
  @Override public long addUserAirportPreferences(UserAirportPreferences userAirportPreferences) {

    SQLiteDatabase db = getCaltarixDatabase();

    ContentValues values = new ContentValues();
    values.put(UserAirportPreferencesTable.USER_AIRPORT_PREFERENCES_ID_COLUMN,
        userAirportPreferences.getUserAirportPreferencesId());
    values.put(UserAirportPreferencesTable.AIRPORT_COLUMN, userAirportPreferences.getAirport());
    values.put(UserAirportPreferencesTable.USER_ID_COLUMN, userAirportPreferences.getUserId());

    long userAirportPreferencesId = db.insert(UserAirportPreferencesTable.TABLE_NAME, null, values);

    return userAirportPreferencesId;
  }

  /**
   * For example, this yields "CREATE TABLE user_airport_preferences (id INTEGER PRIMARY KEY
   * AUTOINCREMENT, user_airport_preferences_id NUMERIC, airport TEXT, user_id INTEGER );".
   */
  public static String getCreateTableSentence() {
    StringBuilder sb = new StringBuilder();

    sb.append("CREATE TABLE ")
        .append(UserAirportPreferencesTable.TABLE_NAME)
        .append(" (")
        .append(UserAirportPreferencesTable.ID_COLUMN)
        .append(" INTEGER")
        .append(" PRIMARY KEY")
        .append(" AUTOINCREMENT")
        .append(", ")
        .append(UserAirportPreferencesTable.USER_AIRPORT_PREFERENCES_ID_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserAirportPreferencesTable.AIRPORT_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserAirportPreferencesTable.USER_ID_COLUMN)
        .append(" INTEGER")
        .append(" )")
        .append(";");

    return sb.toString();
  }

  /**
   * The only place that defines this table's name and columns; the reads, the insert and the DDL
   * all use it.
   */
  private static class UserAirportPreferencesTable {
    protected static final String TABLE_NAME = "user_airport_preferences";
    protected static final String ID_COLUMN = "id";
    protected static final String USER_AIRPORT_PREFERENCES_ID_COLUMN = "user_airport_preferences_id";
    protected static final String AIRPORT_COLUMN = "airport";
    protected static final String USER_ID_COLUMN = "user_id";
  }
}
