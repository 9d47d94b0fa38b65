/*
 * Stores user addresses in a user_address table where each row has a local autoincrement id, a
 * user_address_id and a user_profile_id linking it to a profile. Reads go by user_address_id or
 * profile id and are mapped by UserAddressDBMapper. Writes flatten a UserAddress through
 * getContentValues, and updates target either user_address_id or the local id. addUserAddress and
 * updateOrCreateUserAddress chain these calls, so a new address without its own id takes the row
 * id as its user_address_id.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserAddressDBMapper;
import com.caltarix.domain.data.db.dao.UserAddressDBDAOInterface;
import com.caltarix.domain.entities.user.UserAddress;

public class UserAddressDBDAO extends CaltarixSQLiteOpenHelper implements
	UserAddressDBDAOInterface {

	private UserAddressDBMapper mUserAddressDBMapper;

	public UserAddressDBDAO(Context context) {
		super(context);
		mUserAddressDBMapper = new UserAddressDBMapper();
	}

  @Override public UserAddress getUserAddress(long userAddressId) {
    String exactlySelect = "SELECT * FROM " + USER_ADDRESS_TABLE + " WHERE " + USER_ADDRESS_ID + " = "
        + userAddressId;
    Cursor cursor = getCaltarixDatabase().rawQuery(exactlySelect, null);
    UserAddress useraddress = mUserAddressDBMapper.getUserAddress(cursor);
    cursor.close();
    return useraddress;
  }

  /**
   * Passes the cursor of all rows with that profile id to the same mapper call used for a single
   * address.
   */
  @Override public UserAddress getUserAddressByUserProfileId(long userProfileId) {
    Cursor cursor =
        getCaltarixDatabase().query(USER_ADDRESS_TABLE, null, USER_ADDRESS_PROFILE_ID + "=" + userProfileId,
            null, null, null, null);
    UserAddress useraddress = mUserAddressDBMapper.getUserAddress(cursor);
    cursor.close();
    return useraddress;
  }

  /**
   * An address whose userAddressId is below 1 is rebuilt with the new row id as both of its first
   * two constructor arguments and written back by local id. Example: an address with id 0 inserted
   * as row 12 ends with user_address_id 12. If the insert returns -1, the follow-up update targets
   * id -1 and changes nothing; the insert result is returned either way.
   */
  @Override public long addUserAddress(UserAddress useraddress) {
    long result = getCaltarixDatabase().insert(USER_ADDRESS_TABLE, null, getContentValues(useraddress));
    if (useraddress.getUserAddressId() < 1) {
      UserAddress newAddress =
          new UserAddress(result, result, useraddress.getAddress(), useraddress.getAddressType(),
              useraddress.getCity(), useraddress.getCountry(), useraddress.getState(),
              useraddress.getPostalCode(), useraddress.getIsPrimary(), useraddress.getAlias(),
              useraddress.getUserProfileId());
      updateUserAddressByLocalId(newAddress);
    }
    return result;
  }

  /**
   * Returns true when any row with that user_address_id changed.
   */
  @Override public boolean updateUserAddress(long userAddressId, UserAddress userAddress) {
    int result = getCaltarixDatabase().update(USER_ADDRESS_TABLE, getContentValues(userAddress),
        USER_ADDRESS_ID + "=" + userAddressId, null);
    return result != 0L;
  }

  /**
   * Matches the local id column and returns the number of rows changed.
   */
  @Override public long updateUserAddressByLocalId(UserAddress userAddress) {
    return getCaltarixDatabase().update(USER_ADDRESS_TABLE, getContentValues(userAddress),
        "id" + "=" + userAddress.getId(), null);
  }

  /**
   * Because || short-circuits, the insert runs only when the update matched no row; a failed
   * insert (-1) yields false.
   */
  @Override public boolean updateOrCreateUserAddress(UserAddress userAddress) {
    boolean result = updateUserAddress(userAddress.getUserAddressId(), userAddress);
    result = result || addUserAddress(userAddress) != -1;
    return result;
  }

  /**
   * Returns true only when at least one row with that user_address_id was removed.
   */
  @Override public boolean deleteUserAddress(long userAddressId) {
    return getCaltarixDatabase().delete(USER_ADDRESS_TABLE, USER_ADDRESS_ID + "=?", new String[] {
        String.valueOf(userAddressId)
    }) > 0;
  }

  private ContentValues getContentValues(UserAddress userAddress) {
    ContentValues values = new ContentValues();
    values.put(USER_ADDRESS_ID, userAddress.getUserAddressId());
    values.put(ADDRESS, userAddress.getAddress());
    values.put(ADDRESS_TYPE, userAddress.getAddressType());
    values.put(CITY, userAddress.getCity());
    values.put(COUNTRY, userAddress.getCountry());
    values.put(STATE, userAddress.getState());
    values.put(POSTAL_CODE, userAddress.getPostalCode());
    // Stored as 1 or 0 in the NUMERIC column.
    values.put(IS_PRIMARY, userAddress.getIsPrimary() ? 1 : 0);
    values.put(ALIAS, userAddress.getAlias());
    values.put(USER_ADDRESS_PROFILE_ID, userAddress.getUserProfileId());
    return values;
  }

  private static final String USER_ADDRESS_TABLE = "user_address";
  private static final String USER_ADDRESS_ID = "user_address_id";
  private static final String ADDRESS = "address";
  private static final String ADDRESS_TYPE = "address_type";
  private static final String CITY = "city";
  private static final String COUNTRY = "country";
  private static final String STATE = "state";
  private static final String POSTAL_CODE = "postal_code";
  private static final String IS_PRIMARY = "is_primary";
  private static final String ALIAS = "alias";
  private static final String USER_ADDRESS_PROFILE_ID = "user_profile_id";

  /**
   * Has no IF NOT EXISTS, so this runs only while the table is absent.
   */
  public static String getCreateTableSentence() {
    return "CREATE TABLE "
        + USER_ADDRESS_TABLE
        + " ("
        + "id"
        + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + USER_ADDRESS_ID
        + " NUMERIC, "
        + ADDRESS
        + " TEXT, "
        + ADDRESS_TYPE
        + " TEXT, "
        + CITY
        + " TEXT, "
        + COUNTRY
        + " TEXT, "
        + STATE
        + " TEXT, "
        + POSTAL_CODE
        + " TEXT, "
        + IS_PRIMARY
        + " NUMERIC, "
        + ALIAS
        + " TEXT, "
        + USER_ADDRESS_PROFILE_ID
        + " INTEGER );";
  }
}
