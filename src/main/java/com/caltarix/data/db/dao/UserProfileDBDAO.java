/*
 * Stores traveller profiles in user_profile. Each row has a local autoincrement id and a domain id
 * in user_profile_id. Reads by domain id, by a column chosen by the caller, or by the default flag
 * pass their cursors to UserProfileDBMapper. Every write builds its values through
 * createContentValues. addUserProfile inserts a row and, when the profile has no domain id, copies
 * the new local id into it through updateUserProfileByLocalId. updateOrCreateUserProfile first
 * tries updateUserProfile, matched on the domain id, and inserts only when no row changed. The
 * address and identification list inside a profile are not written to this table.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserProfileDBMapper;
import com.caltarix.domain.data.db.dao.UserProfileDBDAOInterface;
import com.caltarix.domain.entities.user.UserProfile;

public class UserProfileDBDAO extends CaltarixSQLiteOpenHelper implements UserProfileDBDAOInterface {

  /**
   * Converts cursors into UserProfile entities; one instance serves every read.
   */
  private UserProfileDBMapper mUserProfileDBMapper;

  public UserProfileDBDAO(Context context) {
    super(context);
    mUserProfileDBMapper = new UserProfileDBMapper();
  }

  /**
   * Matches on user_profile_id, not on the local id, with the long written straight into the SQL.
   */
  @Override public UserProfile getUserProfile(long userProfileId) {
    Cursor cursor = getCaltarixDatabase().rawQuery(
        "SELECT * FROM " + UserProfileTable.TABLE_NAME + " WHERE "
            + UserProfileTable.USER_PROFILE_ID_COLUMN + " = " + userProfileId, null);
    UserProfile userProfile = mUserProfileDBMapper.getUserProfile(cursor);
    cursor.close();
    return userProfile;
  }

  /**
   * The column name is placed into the WHERE clause as given, while the value is bound as text.
   * For example, getUserProfile(3, "user_traveller_id") selects rows whose user_traveller_id
   * equals "3", and the column's INTEGER affinity converts that text for the comparison.
   */
  @Override public UserProfile getUserProfile(long value, String column) {
    Cursor cursor = getCaltarixDatabase().query(UserProfileTable.TABLE_NAME, null,
        column + "=?", new String[]{ String.valueOf(value) }, null, null, null);
    UserProfile userProfile = mUserProfileDBMapper.getUserProfile(cursor);
    cursor.close();
    return userProfile;
  }

  /**
   * Returns the local row id, or -1 when the insert fails.
   */
  @Override public long addUserProfile(UserProfile userProfile) {
    SQLiteDatabase db = getCaltarixDatabase();
    ContentValues values = createContentValues(userProfile);
    long userProfileLocalId = db.insert(UserProfileTable.TABLE_NAME, null, values);
    // A domain id below 1 marks a new profile. For example, a profile with id 0 inserted as row 5
    // is rebuilt with 5 in both of its first two constructor arguments, with every other field
    // copied, and then row 5 is rewritten so that its domain id matches. If the insert gave -1,
    // the update matches no row.
    if (userProfile.getUserProfileId() < 1) {
      userProfile =
          new UserProfile(userProfileLocalId, userProfileLocalId, userProfile.getGender(), userProfile.getTitle(),
              userProfile.getName(), userProfile.getMiddleName(), userProfile.getFirstLastName(),
              userProfile.getSecondLastName(), userProfile.getBirthDate(), userProfile.getPrefixPhoneNumber(),
              userProfile.getPhoneNumber(), userProfile.getPrefixAlternatePhoneNumber(),
              userProfile.getAlternatePhoneNumber(), userProfile.getMobilePhoneNumber(),
              userProfile.getNationalityCountryCode(), userProfile.getCpf(), userProfile.isDefaultTraveller(),
              userProfile.getPhoto(), userProfile.getUserAddress(), userProfile.getUserIdentificationList(),
              userProfile.getUserTravellerId());
      updateUserProfileByLocalId(userProfile);
    }
    return userProfileLocalId;
  }

  /**
   * Returns the number of changed rows, matched on the local id.
   */
  @Override public long updateUserProfileByLocalId(UserProfile userProfile) {
    ContentValues values = createContentValues(userProfile);
    return getCaltarixDatabase().update(UserProfileTable.TABLE_NAME, values,
        UserProfileTable.ID_COLUMN + "=" + userProfile.getId(), null);
  }

  /**
   * The domain id is compared as a quoted literal; the column's NUMERIC affinity lets SQLite
   * convert it before comparing, so '5' matches a stored 5. The method returns the number of rows
   * changed.
   */
  @Override public long updateUserProfile(UserProfile userProfile) {
    SQLiteDatabase db = getCaltarixDatabase();

    ContentValues values = createContentValues(userProfile);

    return db.update(UserProfileTable.TABLE_NAME, values,
        UserProfileTable.USER_PROFILE_ID_COLUMN + "='" + userProfile.getUserProfileId() + "'", null);
  }

  /**
   * The insert runs only when the update changed no row. For example, a new profile with id 0
   * changes nothing and is then inserted; the method returns false only if that insert gives -1.
   */
  @Override public boolean updateOrCreateUserProfile(UserProfile userProfile) {
    if (updateUserProfile(userProfile) > 0 || addUserProfile(userProfile) != -1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Deletes by domain id, bound as text, and returns true when at least one row went.
   */
  @Override public boolean deleteUserProfile(long userProfileId) {
    SQLiteDatabase db = getCaltarixDatabase();

    return db.delete(UserProfileTable.TABLE_NAME,
        UserProfileTable.USER_PROFILE_ID_COLUMN + "=?",
        new String[]{ String.valueOf(userProfileId) }) > 0;
  }

  /**
   * The cursor holds every row with is_default = 1. Writes here set the flag per row and never
   * clear it on other rows, so several rows can match, and the mapper decides what is returned.
   */
  @Override public UserProfile getDefaultUserProfile() {
    UserProfile userProfile;

    Cursor cursor = getCaltarixDatabase().rawQuery(
        "SELECT * FROM " + UserProfileTable.TABLE_NAME + " WHERE "
            + UserProfileTable.IS_DEFAULT_COLUMN + " = " + 1, null);
    userProfile = mUserProfileDBMapper.getUserProfile(cursor);
    cursor.close();

    return userProfile;
  }

  /**
   * Shared by the insert and both updates. The local id is never written, so it stays under
   * SQLite's control.
   */
  private ContentValues createContentValues(UserProfile userProfile) {
    ContentValues values = new ContentValues();

    values.put(UserProfileTable.USER_PROFILE_ID_COLUMN, userProfile.getUserProfileId());
    // A null gender or title is left out. On update the stored value is kept, and on insert the
    // column stays null; a title is stored as its toString text.
    if (userProfile.getGender() != null) {
      values.put(UserProfileTable.GENDER_COLUMN, userProfile.getGender());
    }
    if (userProfile.getTitle() != null) {
      values.put(UserProfileTable.TITLE_COLUMN, userProfile.getTitle().toString());
    }
    values.put(UserProfileTable.NAME_COLUMN, userProfile.getName());
    values.put(UserProfileTable.MIDDLE_NAME_COLUMN, userProfile.getMiddleName());
    values.put(UserProfileTable.FIRST_LAST_NAME_COLUMN, userProfile.getFirstLastName());
    values.put(UserProfileTable.SECOND_LAST_NAME_COLUMN, userProfile.getSecondLastName());
    values.put(UserProfileTable.BIRTHDATE_COLUMN, userProfile.getBirthDate());
    values.put(UserProfileTable.PREFIX_PHONE_NUMBER_COLUMN, userProfile.getPrefixPhoneNumber());
    values.put(UserProfileTable.PHONE_NUMBER_COLUMN, userProfile.getPhoneNumber());
    values.put(UserProfileTable.PREFIX_ALTERNATE_PHONE_NUMBER_COLUMN, userProfile.getPrefixAlternatePhoneNumber());
    values.put(UserProfileTable.ALTERNATE_PHONE_NUMBER_COLUMN, userProfile.getAlternatePhoneNumber());
    values.put(UserProfileTable.MOBILE_PHONE_NUMBER_COLUMN, userProfile.getMobilePhoneNumber());
    values.put(UserProfileTable.NATIONALITY_COUNTRY_CODE_COLUMN, userProfile.getNationalityCountryCode());
    values.put(UserProfileTable.CPF_COLUMN, userProfile.getCpf());
    // The default flag is stored as 1 or 0, which is the value getDefaultUserProfile compares
    // against.
    values.put(UserProfileTable.IS_DEFAULT_COLUMN, (userProfile.isDefaultTraveller()) ? 1 : 0);
    values.put(UserProfileTable.PHOTO_COLUMN, userProfile.getPhoto());
    values.put(UserProfileTable.USER_TRAVELLER_ID_COLUMN, userProfile.getUserTravellerId());

    return values;
  }

  /**
   * Builds the DDL for the local autoincrement id, the NUMERIC domain id and birthdate, the TEXT
   * name, phone and code columns, and the INTEGER is_default and user_traveller_id columns.
   */
  public static String getCreateTableSentence() {
    StringBuilder sb = new StringBuilder();

    sb.append("CREATE TABLE ")
        .append(UserProfileTable.TABLE_NAME)
        .append(" (")
        .append(UserProfileTable.ID_COLUMN)
        .append(" INTEGER")
        .append(" PRIMARY KEY")
        .append(" AUTOINCREMENT")
        .append(", ")
        .append(UserProfileTable.USER_PROFILE_ID_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserProfileTable.GENDER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.TITLE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.NAME_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.MIDDLE_NAME_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.FIRST_LAST_NAME_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.SECOND_LAST_NAME_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.BIRTHDATE_COLUMN)
        .append(" NUMERIC")
        .append(", ")
        .append(UserProfileTable.PREFIX_PHONE_NUMBER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.PHONE_NUMBER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.PREFIX_ALTERNATE_PHONE_NUMBER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.ALTERNATE_PHONE_NUMBER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.MOBILE_PHONE_NUMBER_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.NATIONALITY_COUNTRY_CODE_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.CPF_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.IS_DEFAULT_COLUMN)
        .append(" INTEGER")
        .append(", ")
        .append(UserProfileTable.PHOTO_COLUMN)
        .append(" TEXT")
        .append(", ")
        .append(UserProfileTable.USER_TRAVELLER_ID_COLUMN)
        .append(" INTEGER")
        .append(" )")
        .append(";");

    return sb.toString();
  }

  /**
   * Column names shared by the queries, createContentValues and the DDL. A caller of
   * getUserProfile(long, String) must pass one of these names as its text.
   */
  private static class UserProfileTable {
    protected static final String TABLE_NAME = "user_profile";
    protected static final String ID_COLUMN = "id";
    protected static final String USER_PROFILE_ID_COLUMN = "user_profile_id";
    protected static final String GENDER_COLUMN = "gender";
    protected static final String TITLE_COLUMN = "title";
    protected static final String NAME_COLUMN = "name";
    protected static final String MIDDLE_NAME_COLUMN = "middle_name";
    protected static final String FIRST_LAST_NAME_COLUMN = "first_last_name";
    protected static final String SECOND_LAST_NAME_COLUMN = "second_last_name";
    protected static final String BIRTHDATE_COLUMN = "birthdate";
    protected static final String PREFIX_PHONE_NUMBER_COLUMN = "prefix_phone_number";
    protected static final String PHONE_NUMBER_COLUMN = "phone_number";
    protected static final String PREFIX_ALTERNATE_PHONE_NUMBER_COLUMN = "prefix_alternate_phone_number";
    protected static final String ALTERNATE_PHONE_NUMBER_COLUMN = "alternate_phone_number";
    protected static final String MOBILE_PHONE_NUMBER_COLUMN = "mobile_phone_number";
    protected static final String NATIONALITY_COUNTRY_CODE_COLUMN = "nationality_country_code";
    protected static final String CPF_COLUMN = "cpf";
    protected static final String IS_DEFAULT_COLUMN = "is_default";
    protected static final String PHOTO_COLUMN = "photo";
    protected static final String USER_TRAVELLER_ID_COLUMN = "user_traveller_id";
  }
}
