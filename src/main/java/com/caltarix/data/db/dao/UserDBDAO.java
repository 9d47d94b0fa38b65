/*
 * Keeps user account records in the user table and clears every user-related table on request. A
 * read either filters by email or takes the whole table, and the cursor goes to UserDBMapper. A
 * write builds one ContentValues set from the User and either inserts it or updates the rows that
 * have a given email. updateOrCreateUser chains these two: it tries the update first and inserts
 * only when no row matched. deleteUsers empties this table and seven related user tables inside
 * one transaction, so either all of them are cleared or none are.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserDBMapper;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.entities.user.User;

public class UserDBDAO extends CaltarixSQLiteOpenHelper implements UserDBDAOInterface {

  /**
   * Converts cursors into User entities; one instance serves every read of this DAO.
   */
  private UserDBMapper mUserDBMapper;

  public UserDBDAO(Context context) {
    super(context);
    mUserDBMapper = new UserDBMapper();
  }

  /**
   * Queries the user table with no filter, order or limit, so the cursor holds every stored user
   * and the mapper decides what is returned.
   */
  @Override public User getCurrentUser() {
    Cursor cursor = getCaltarixDatabase().query(UserTable.TABLE_NAME, null, null, null, null, null, null);
    User currentUser = mUserDBMapper.getUser(cursor);
    cursor.close();
    return currentUser;
  }

  /**
   * The email is bound as a selection argument. String.valueOf turns a null email into the text
   * "null", which matches only a stored email with that exact text.
   */
  @Override public User getUser(String email) {
    Cursor cursor = getCaltarixDatabase().rawQuery(
        "SELECT * FROM " + UserTable.TABLE_NAME + " WHERE " + UserTable.EMAIL_COLUMN
            + " = ?", new String[]{ String.valueOf(email) });
    User currentUser = mUserDBMapper.getUser(cursor);
    cursor.close();
    return currentUser;
  }

  /**
   * Returns the new row id, or -1 if SQLiteDatabase.insert fails. Each of the two boolean flags is
   * stored as 1 or 0 in a NUMERIC column.
   */
  @Override public long addUser(User user) {
    SQLiteDatabase db = getCaltarixDatabase();

    ContentValues values = new ContentValues();
    values.put(UserTable.USER_ID_COLUMN, user.getUserId());
    values.put(UserTable.EMAIL_COLUMN, user.getEmail());
    values.put(UserTable.WEBSITE_COLUMN, user.getWebSite());
    values.put(UserTable.ACCEPTS_NEWSLETTER_COLUMN, user.getAcceptsNewsletter() ? 1 : 0);
    values.put(UserTable.ACCEPTS_PARTNER_INFO_COLUMN, user.getAcceptsPartnersInfo() ? 1 : 0);
    values.put(UserTable.CREATION_DATE_COLUMN, user.getCreationDate());
    values.put(UserTable.LAST_MODIFIED_COLUMN, user.getLastModified());
    values.put(UserTable.LOCALE_COLUMN, user.getLocale());
    values.put(UserTable.MARKETING_PORTAL_COLUMN, user.getMarketingPortal());
    // Null source or status is left out of the insert, as in updateUser, so the column stays
    // null.
    if (user.getSource() != null) {
      values.put(UserTable.SOURCE_COLUMN, user.getSource().toString());
    }
    if (user.getStatus() != null) {
      values.put(UserTable.STATUS_COLUMN, user.getStatus().toString());
    }

    long userId = db.insert(UserTable.TABLE_NAME, null, values);

    return userId;
  }

  /**
   * Every column, email included, is rewritten from the User, while the WHERE clause uses the
   * email argument. So passing the old email together with a User that holds a new one moves the
   * matched row to the new address. The method returns true when at least one row changed; if
   * several rows share the email, all of them are overwritten.
   */
  @Override public boolean updateUser(String email, User user) {
    long rowsAffected;
    SQLiteDatabase db = getCaltarixDatabase();

    ContentValues values = new ContentValues();
    values.put(UserTable.USER_ID_COLUMN, user.getUserId());
    values.put(UserTable.EMAIL_COLUMN, user.getEmail());
    values.put(UserTable.WEBSITE_COLUMN, user.getWebSite());
    values.put(UserTable.ACCEPTS_NEWSLETTER_COLUMN, user.getAcceptsNewsletter() ? 1 : 0);
    values.put(UserTable.ACCEPTS_PARTNER_INFO_COLUMN, user.getAcceptsPartnersInfo() ? 1 : 0);
    values.put(UserTable.CREATION_DATE_COLUMN, user.getCreationDate());
    values.put(UserTable.LAST_MODIFIED_COLUMN, user.getLastModified());
    values.put(UserTable.LOCALE_COLUMN, user.getLocale());
    values.put(UserTable.MARKETING_PORTAL_COLUMN, user.getMarketingPortal());
    // A null source or status is left out here as well, so an update keeps whatever value the row
    // already holds in that column.
    if (user.getSource() != null) {
      values.put(UserTable.SOURCE_COLUMN, user.getSource().toString());
    }
    if (user.getStatus() != null) {
      values.put(UserTable.STATUS_COLUMN, user.getStatus().toString());
    }

    rowsAffected = db.update(UserTable.TABLE_NAME, values, UserTable.EMAIL_COLUMN + "=?",
        new String[]{ String.valueOf(email) });

    return rowsAffected != 0;
  }

  /**
   * The || short-circuits, so addUser runs only when the update matched no row. For example, a
   * user whose email is not stored yet gets 0 rows from updateUser and is then inserted. The
   * method returns false only if that insert gives -1.
   */
  @Override public boolean updateOrCreateUser(User user) {
    boolean updateUser = updateUser(user.getEmail(), user);
    if (updateUser || addUser(user) != -1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * setTransactionSuccessful marks the transaction for commit, and endTransaction then commits all
   * eight deletes together. If a delete throws SQLException, the success flag was never set, so
   * endTransaction rolls every table back and the method returns false.
   */
  @Override public boolean deleteUsers() {
    SQLiteDatabase db = getCaltarixDatabase();
    db.beginTransaction();
    try {
      db.delete(UserTable.TABLE_NAME, null, null);
      // The related tables are named through the small holder classes below. Each name must stay
      // equal to the TABLE_NAME of the DAO that owns that table, or that table is not cleared.
      db.delete(UserAddressTable.TABLE_NAME, null, null);
      db.delete(UserAirlinePreferencesTable.TABLE_NAME, null, null);
      db.delete(UserAirportPreferencesTable.TABLE_NAME, null, null);
      db.delete(UserFrequentFlyerTable.TABLE_NAME, null, null);
      db.delete(UserIdentificationTable.TABLE_NAME, null, null);
      db.delete(UserProfileTable.TABLE_NAME, null, null);
      db.delete(UserTravellerTable.TABLE_NAME, null, null);
      db.setTransactionSuccessful();
    } catch (SQLException error) {
      db.endTransaction();
      return false;
    }
    db.endTransaction();
    return true;
  }

  /**
   * id is the local autoincrement key, and user_id holds the domain id as NUMERIC. ContentValues
   * address columns by name, so the column order here does not matter to inserts or updates.
   */
  public static String getCreateTableSentence() {
    StringBuilder sb = new StringBuilder();

    sb.append("CREATE TABLE ")
        .append(UserTable.TABLE_NAME)
        .append(" (")
        .append(UserTable.ID_COLUMN)
        .append(" INTEGER")
        .append(" PRIMARY KEY")
        .append(" AUTOINCREMENT")
        .append(", ")
        .append(UserTable.USER_ID_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserTable.EMAIL_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserTable.WEBSITE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserTable.ACCEPTS_NEWSLETTER_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserTable.ACCEPTS_PARTNER_INFO_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserTable.CREATION_DATE_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserTable.LAST_MODIFIED_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserTable.LOCALE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserTable.MARKETING_PORTAL_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserTable.SOURCE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserTable.STATUS_COLUMN)
        .append(" TEXT")
        .append(" )")
        .append(";");

    return sb.toString();
  }

  /**
   * Column names shared by the queries, both write paths and the DDL.
   */
  private static class UserTable {
    protected static final String TABLE_NAME = "user";
    protected static final String ID_COLUMN = "id";
    protected static final String USER_ID_COLUMN = "user_id";
    protected static final String EMAIL_COLUMN = "email";
    protected static final String WEBSITE_COLUMN = "website";
    protected static final String ACCEPTS_NEWSLETTER_COLUMN = "accepts_newsletter";
    protected static final String ACCEPTS_PARTNER_INFO_COLUMN = "accepts_partners_info";
    protected static final String CREATION_DATE_COLUMN = "creation_date";
    protected static final String LAST_MODIFIED_COLUMN = "last_modified";
    protected static final String LOCALE_COLUMN = "locale";
    protected static final String MARKETING_PORTAL_COLUMN = "marketing_portal";
    protected static final String SOURCE_COLUMN = "source";
    protected static final String STATUS_COLUMN = "status";
  }

  /**
   * This and the holders that follow carry only a table name, which deleteUsers needs for its bulk
   * delete.
   */
  private static class UserAddressTable {
    protected static final String TABLE_NAME = "user_address";
  }

  private static class UserAirlinePreferencesTable {
    protected static final String TABLE_NAME = "user_airline_preferences";
  }

  private static class UserAirportPreferencesTable {
    protected static final String TABLE_NAME = "user_airport_preferences";
  }

  private static class UserFrequentFlyerTable {
    protected static final String TABLE_NAME = "user_frequent_flyer";
  }

  private static class UserIdentificationTable {
    protected static final String TABLE_NAME = "user_identification";
  }

  private static class UserProfileTable {
    protected static final String TABLE_NAME = "user_profile";
  }

  private static class UserTravellerTable {
    protected static final String TABLE_NAME = "user_traveller";
  }
}
