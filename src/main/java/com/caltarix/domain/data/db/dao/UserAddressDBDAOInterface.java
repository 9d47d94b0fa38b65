/*
 * Table and column names for user addresses, which carry a user profile id column. Operations add,
 * read, update and delete an address by id, fetch an address by profile id, and write an address
 * either by upsert or by its local id.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserAddress;

public interface UserAddressDBDAOInterface {
  String TABLE_NAME = "user_address";
  String USER_ADDRESS_ID = "user_address_id";
  String USER_PROFILE_ID = "user_profile_id";
  String ALIAS = "alias";
  String ADDRESS_TYPE = "address_type";
  String IS_PRIMARY = "is_primary";
  String CITY = "city";
  String STATE = "state";
  String COUNTRY = "country";
  String POSTAL_CODE = "postal_code";
  String ADDRESS = "address";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_address";

  long addUserAddress(UserAddress userAddress);

  UserAddress getUserAddress(long userAddressId);

  boolean updateUserAddress(long userAddressId, UserAddress userAddress);

  boolean deleteUserAddress(long userAddressId);

  UserAddress getUserAddressByUserProfileId(long userProfileId);

  boolean updateOrCreateUserAddress(UserAddress userAddress);

  long updateUserAddressByLocalId(UserAddress userAddress);
}
