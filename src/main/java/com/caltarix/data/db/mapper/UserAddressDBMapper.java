package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserAddress;

/**
 * Reads user addresses from rows of the user_address table.
 */
public class UserAddressDBMapper {

  /**
   * The first row's address, or null when there is none.
   */
  public UserAddress getUserAddress(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return new UserAddress(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_address_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("address")),
        cursor.getString(cursor.getColumnIndexOrThrow("address_type")),
        cursor.getString(cursor.getColumnIndexOrThrow("city")),
        cursor.getString(cursor.getColumnIndexOrThrow("country")),
        cursor.getString(cursor.getColumnIndexOrThrow("state")),
        cursor.getString(cursor.getColumnIndexOrThrow("postal_code")),
        cursor.getInt(cursor.getColumnIndexOrThrow("is_primary")) == 1,
        cursor.getString(cursor.getColumnIndexOrThrow("alias")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_profile_id")));
  }
}
