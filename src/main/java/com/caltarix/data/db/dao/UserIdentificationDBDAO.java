/*
 * Stores identity documents that belong to user profiles in user_identification. Each row has a
 * local autoincrement id and a domain id in user_identification_id. Reads by domain id or by
 * profile pass their cursors to UserIdentificationDBMapper. Every write builds its values through
 * getContentValues. addUserIdentification inserts a row, then gives an entry that has no domain id
 * its new local id through updateUserIdentificationByLocalId. updateOrCreateUserIdentification
 * tries an update by domain id first and inserts only when no row matched.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserIdentificationDBMapper;
import com.caltarix.domain.data.db.dao.UserIdentificationDBDAOInterface;
import com.caltarix.domain.entities.user.UserIdentification;

import java.util.ArrayList;
import java.util.List;

public class UserIdentificationDBDAO extends CaltarixSQLiteOpenHelper implements UserIdentificationDBDAOInterface {

  /**
   * Converts cursors into UserIdentification entities and lists; one instance is shared by every
   * read.
   */
  private UserIdentificationDBMapper mUserIdentificationDBMapper;

  public UserIdentificationDBDAO(Context context) {
    super(context);
    mUserIdentificationDBMapper = new UserIdentificationDBMapper();
  }

  /**
   * Matches on the domain id column, with the long written straight into the SQL.
   */
  @Override public UserIdentification getUserIdentification(long userIdentificationId) {
    Cursor cursor = getCaltarixDatabase().rawQuery(
        "SELECT * FROM " + UserIdentificationTable.TABLE_NAME + " WHERE "
            + UserIdentificationTable.USER_IDENTIFICATION_ID_COLUMN + " = " + userIdentificationId, null);
    UserIdentification userIdentification = mUserIdentificationDBMapper.getUserIdentification(cursor);
    cursor.close();
    return userIdentification;
  }

  /**
   * Returns the local row id from the insert, or -1 if it fails.
   */
  @Override public long addUserIdentification(UserIdentification userIdentification) {
    SQLiteDatabase db = getCaltarixDatabase();
    ContentValues values = getContentValues(userIdentification);
    long userIdentificationLocalId =
        db.insert(UserIdentificationTable.TABLE_NAME, null, values);
    // An id below 1 means no domain id has been assigned yet. For example, inserting an entry with
    // id 0 as row 12 rebuilds it with 12 in both of its first two constructor arguments, and the
    // row where id = 12 is then rewritten so that its domain id matches. The other fields are
    // carried over unchanged.
    if (userIdentification.getUserIdentificationId() < 1) {
      userIdentification = new UserIdentification(userIdentificationLocalId, userIdentificationLocalId,
          userIdentification.getIdentificationId(), userIdentification.getIdentificationCountryCode(),
          userIdentification.getIdentificationExpirationDate(), userIdentification.getIdentificationType(),
          userIdentification.getUserProfileId());
      updateUserIdentificationByLocalId(userIdentification);
    }
    return userIdentificationLocalId;
  }

  /**
   * Matches on user_identification_id, and returns true when at least one row was rewritten.
   */
  @Override
  public boolean updateUserIdentification(long userIdentificationId, UserIdentification userIdentification) {
    boolean res;
    SQLiteDatabase db = getCaltarixDatabase();
    ContentValues values = getContentValues(userIdentification);
    long rowsAffected = db.update(UserIdentificationTable.TABLE_NAME, values,
        UserIdentificationTable.USER_IDENTIFICATION_ID_COLUMN + "=" + userIdentificationId, null);

    res = (rowsAffected != 0);
    return res;
  }

  /**
   * Returns the number of changed rows, matched on the local id, which stays fixed while the
   * domain id is filled in.
   */
  @Override public long updateUserIdentificationByLocalId(UserIdentification userIdentification) {
    ContentValues values = getContentValues(userIdentification);
    return getCaltarixDatabase().update(UserIdentificationTable.TABLE_NAME, values,
        UserIdentificationTable.ID_COLUMN + "=" + userIdentification.getId(), null);
  }

  /**
   * The || short-circuits, so addUserIdentification runs only when updateCreditCard is false. A
   * new entry with id 0 falls through to the insert, because the add step rewrites any domain id
   * below 1 to the row's local id.
   */
  @Override public boolean updateOrCreateUserIdentification(UserIdentification userIdentification) {
    boolean updateCreditCard =
        updateUserIdentification(userIdentification.getUserIdentificationId(), userIdentification);
    if (updateCreditCard || addUserIdentification(userIdentification) != -1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns every identification whose user_profile_id equals the argument, which is bound as
   * text; an unmatched profile gives the mapper an empty cursor.
   */
  @Override public List<UserIdentification> getUserIdentifications(long userProfileId) {
    Cursor cursor = getCaltarixDatabase().query(UserIdentificationTable.TABLE_NAME, null,
        UserIdentificationTable.USER_PROFILE_ID_COLUMN + "=?",
        new String[]{ String.valueOf(userProfileId) }, null, null, null);
    ArrayList<UserIdentification> userIdentificationList = mUserIdentificationDBMapper.getUserIdentificationList(cursor);
    cursor.close();
    return userIdentificationList;
  }

  /**
   * Returns true only when at least one row with that domain id was removed.
   */
  @Override public boolean deleteUserIdentification(long userIdentificationId) {
    SQLiteDatabase db = getCaltarixDatabase();

    long rowsAffected = db.delete(UserIdentificationTable.TABLE_NAME,
        UserIdentificationTable.USER_IDENTIFICATION_ID_COLUMN + "=?",
        new String[]{ String.valueOf(userIdentificationId) });
    return rowsAffected > 0;
  }

  /**
   * Shared by the insert and both updates; the local id column is left out, so SQLite keeps
   * assigning it.
   */
  private ContentValues getContentValues(UserIdentification userIdentification) {
    ContentValues values = new ContentValues();
    values.put(UserIdentificationTable.USER_IDENTIFICATION_ID_COLUMN, userIdentification.getUserIdentificationId());
    values.put(UserIdentificationTable.IDENTIFICATION_ID_COLUMN, userIdentification.getIdentificationId());
    values.put(UserIdentificationTable.IDENTIFICATION_COUNTRY_CODE_COLUMN,
        userIdentification.getIdentificationCountryCode());
    values.put(UserIdentificationTable.IDENTIFICATION_EXPIRATION_DATE_COLUMN,
        userIdentification.getIdentificationExpirationDate());
    // A null type is left out. On update the row keeps its stored type, and on insert the column
    // stays null; a non-null type is stored as its toString text.
    if (userIdentification.getIdentificationType() != null) {
      values.put(UserIdentificationTable.IDENTIFICATION_TYPE_COLUMN,
          userIdentification.getIdentificationType().toString());
    }
    values.put(UserIdentificationTable.USER_PROFILE_ID_COLUMN, userIdentification.getUserProfileId());
    return values;
  }

  /**
   * The DDL declares identification_ID with mixed case. SQLite treats column names without regard
   * to case, so lookups still match.
   */
  public static String getCreateTableSentence() {
    StringBuilder sb = new StringBuilder();

    sb.append("CREATE TABLE ")
        .append(UserIdentificationTable.TABLE_NAME)
        .append(" (")
        .append(UserIdentificationTable.ID_COLUMN)
        .append(" INTEGER")
        .append(" PRIMARY KEY")
        .append(" AUTOINCREMENT")
        .append(", ")
        .append(UserIdentificationTable.USER_IDENTIFICATION_ID_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserIdentificationTable.IDENTIFICATION_ID_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserIdentificationTable.IDENTIFICATION_COUNTRY_CODE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserIdentificationTable.IDENTIFICATION_EXPIRATION_DATE_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserIdentificationTable.IDENTIFICATION_TYPE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserIdentificationTable.USER_PROFILE_ID_COLUMN)
        .append(" INTEGER")
        .append(" )")
        .append(";");

    return sb.toString();
  }

  /**
   * Column names used by the queries, getContentValues and the DDL.
   */
  private static class UserIdentificationTable {
    protected static final String TABLE_NAME = "user_identification";
    protected static final String ID_COLUMN = "id";
    protected static final String USER_IDENTIFICATION_ID_COLUMN = "user_identification_id";
    protected static final String IDENTIFICATION_ID_COLUMN = "identification_ID";
    protected static final String IDENTIFICATION_COUNTRY_CODE_COLUMN = "identification_country_code";
    protected static final String IDENTIFICATION_EXPIRATION_DATE_COLUMN = "identification_expiration_date";
    protected static final String IDENTIFICATION_TYPE_COLUMN = "identification_type";
    protected static final String USER_PROFILE_ID_COLUMN = "user_profile_id";
  }
}
