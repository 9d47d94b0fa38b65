/*
 * Keeps a traveller's frequent flyer entries in user_frequent_flyer. Each row has a local
 * autoincrement id and a domain id in user_frequent_flyer_id. Reads of one entry or of a list pass
 * their cursors to UserFrequentFlyerDBMapper. Every write builds its values through
 * getContentValues, so the insert and both updates write the same columns. addUserFrequentFlyer
 * inserts a row and, when the entry has no domain id, copies the new local id into it through
 * updateUserFrequentFlyerByLocalId. updateOrCreateUserFrequentFlyer tries an update by domain id
 * before falling back to that insert.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserFrequentFlyerDBMapper;
import com.caltarix.domain.data.db.dao.UserFrequentFlyerDBDAOInterface;
import com.caltarix.domain.entities.user.UserFrequentFlyer;

import java.util.ArrayList;
import java.util.List;

public class UserFrequentFlyerDBDAO extends CaltarixSQLiteOpenHelper implements UserFrequentFlyerDBDAOInterface {

  private UserFrequentFlyerDBMapper mUserFrequentFlyerDBMapper;

  public UserFrequentFlyerDBDAO(Context context) {
    super(context);
    mUserFrequentFlyerDBMapper = new UserFrequentFlyerDBMapper();
  }

  /**
   * Looks up by the domain id column, not by the local id, with the long written straight into the
   * SQL.
   */
  @Override public UserFrequentFlyer getUserFrequentFlyer(long frequentFlyerId) {
    Cursor cursor = getCaltarixDatabase().rawQuery(
        "SELECT * FROM " + UserFrequentFlyerTable.TABLE_NAME + " WHERE "
            + UserFrequentFlyerTable.USER_FREQUENT_FLYER_ID_COLUMN + " = " + frequentFlyerId, null);
    UserFrequentFlyer userFrequentFlyer = mUserFrequentFlyerDBMapper.getUserFrequentFlyer(cursor);
    cursor.close();
    return userFrequentFlyer;
  }

  /**
   * Lists the entries of one traveller through a bound argument; an unknown traveller id gives the
   * mapper an empty cursor.
   */
  @Override public List<UserFrequentFlyer> getUserFrequentFlyerList(long userTravellerId) {
    Cursor cursor = getCaltarixDatabase().query(UserFrequentFlyerTable.TABLE_NAME, null,
        UserFrequentFlyerTable.USER_TRAVELLER_ID_COLUMN + "=?",
        new String[]{ String.valueOf(userTravellerId) }, null, null, null);
    ArrayList<UserFrequentFlyer> userFrequentFlyerList = mUserFrequentFlyerDBMapper.getUserFrequentFlyerList(cursor);
    cursor.close();
    return userFrequentFlyerList;
  }

  /**
   * Returns the local row id, or -1 when the insert fails.
   */
  @Override public long addUserFrequentFlyer(UserFrequentFlyer userFrequentFlyer) {
    SQLiteDatabase db = getCaltarixDatabase();

    ContentValues values = getContentValues(userFrequentFlyer);

    long userFrequentFlyerLocalId = db.insert(UserFrequentFlyerTable.TABLE_NAME, null, values);
    // A domain id below 1 means the entry has none yet. For example, an entry with id 0 is
    // inserted as row 7, then rebuilt with 7 in both of its first two constructor arguments, and
    // the row where id = 7 is rewritten so that its domain id column takes the local id. If the
    // insert returned -1, the follow-up update targets id = -1, which no autoincrement row has, so
    // nothing changes.
    if (userFrequentFlyer.getFrequentFlyerId() < 1) {
      userFrequentFlyer = new UserFrequentFlyer(userFrequentFlyerLocalId, userFrequentFlyerLocalId,
          userFrequentFlyer.getAirlineCode(), userFrequentFlyer.getFrequentFlyerNumber(),
          userFrequentFlyer.getUserTravellerId());
      updateUserFrequentFlyerByLocalId(userFrequentFlyer);
    }

    return userFrequentFlyerLocalId;
  }

  /**
   * Matches rows on user_frequent_flyer_id using the creditCardIdentification argument, and
   * returns true when at least one row changed.
   */
  @Override
  public boolean updateUserFrequentFlyer(long creditCardIdentification, UserFrequentFlyer userFrequentFlyer) {
    SQLiteDatabase db = getCaltarixDatabase();
    ContentValues values = getContentValues(userFrequentFlyer);

    long rowsAffected;
    rowsAffected = db.update(UserFrequentFlyerTable.TABLE_NAME, values,
        UserFrequentFlyerTable.USER_FREQUENT_FLYER_ID_COLUMN + "=" + creditCardIdentification, null);

    return rowsAffected != 0;
  }

  /**
   * Returns the number of rows changed. Matching on the local id reaches the row even while its
   * domain id is still unset.
   */
  @Override
  public long updateUserFrequentFlyerByLocalId(UserFrequentFlyer userFrequentFlyer) {
    ContentValues values = getContentValues(userFrequentFlyer);
    return getCaltarixDatabase().update(UserFrequentFlyerTable.TABLE_NAME, values,
        UserFrequentFlyerTable.ID_COLUMN + "=" + userFrequentFlyer.getId(), null);
  }

  /**
   * Because of the short-circuit, the insert runs only when no row has this domain id. A new entry
   * with id 0 reaches addUserFrequentFlyer unless some stored row still has 0 in that column.
   */
  @Override public boolean updateOrCreateUserFrequentFlyer(UserFrequentFlyer userFrequentFlyer) {
    boolean updateFrequentFlyer =
        updateUserFrequentFlyer(userFrequentFlyer.getFrequentFlyerId(), userFrequentFlyer);
    if (updateFrequentFlyer || addUserFrequentFlyer(userFrequentFlyer) != -1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Deletes by domain id and returns the number of rows removed, which is 0 when none match.
   */
  @Override public long deleteUserFrequentFlyer(long userFrequentFlyerId) {
    return getCaltarixDatabase().delete(UserFrequentFlyerTable.TABLE_NAME,
        UserFrequentFlyerTable.USER_FREQUENT_FLYER_ID_COLUMN
            + "=?", new String[]{ String.valueOf(userFrequentFlyerId) });
  }

  /**
   * The local id column is never put here, so SQLite keeps assigning it and no update can change
   * it.
   */
  private ContentValues getContentValues(UserFrequentFlyer userFrequentFlyer) {
    ContentValues values = new ContentValues();
    values.put(UserFrequentFlyerTable.USER_FREQUENT_FLYER_ID_COLUMN, userFrequentFlyer.getFrequentFlyerId());
    values.put(UserFrequentFlyerTable.AIRLINE_CODE_COLUMN, userFrequentFlyer.getAirlineCode());
    values.put(UserFrequentFlyerTable.FREQUENT_FLYER_NUMBER_COLUMN, userFrequentFlyer.getFrequentFlyerNumber());
    values.put(UserFrequentFlyerTable.USER_TRAVELLER_ID_COLUMN, userFrequentFlyer.getUserTravellerId());
    return values;
  }

  /**
   * Builds the DDL: a local autoincrement id, a NUMERIC domain id, two TEXT columns and the
   * traveller id as INTEGER.
   */
  public static String getCreateTableSentence() {
    StringBuilder sb = new StringBuilder();

    sb.append("CREATE TABLE ")
        .append(UserFrequentFlyerTable.TABLE_NAME)
        .append(" (")
        .append(UserFrequentFlyerTable.ID_COLUMN)
        .append(" INTEGER")
        .append(" PRIMARY KEY")
        .append(" AUTOINCREMENT")
        .append(", ")
        .append(UserFrequentFlyerTable.USER_FREQUENT_FLYER_ID_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserFrequentFlyerTable.AIRLINE_CODE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserFrequentFlyerTable.FREQUENT_FLYER_NUMBER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserFrequentFlyerTable.USER_TRAVELLER_ID_COLUMN)
        .append(" INTEGER")
        .append(" )")
        .append(";");

    return sb.toString();
  }

  private static class UserFrequentFlyerTable {
    protected static final String TABLE_NAME = "user_frequent_flyer";
    protected static final String ID_COLUMN = "id";
    protected static final String USER_FREQUENT_FLYER_ID_COLUMN = "user_frequent_flyer_id";
    protected static final String AIRLINE_CODE_COLUMN = "airline_code";
    protected static final String FREQUENT_FLYER_NUMBER_COLUMN = "frequent_flyer_number";
    protected static final String USER_TRAVELLER_ID_COLUMN = "user_traveller_id";
  }
}
