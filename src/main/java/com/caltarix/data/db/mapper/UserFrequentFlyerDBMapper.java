package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserFrequentFlyer;

import java.util.ArrayList;

/**
 * Reads frequent flyer cards from rows of the user_frequent_flyer table.
 */
public class UserFrequentFlyerDBMapper {

  /**
   * The first row's card, or null when there is none.
   */
  public UserFrequentFlyer getUserFrequentFlyer(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapUserFrequentFlyer(cursor);
  }

  public ArrayList<UserFrequentFlyer> getUserFrequentFlyerList(Cursor cursor) {
    ArrayList<UserFrequentFlyer> frequentFlyers = new ArrayList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return frequentFlyers;
    }
    do {
      frequentFlyers.add(mapUserFrequentFlyer(cursor));
    } while (cursor.moveToNext());
    return frequentFlyers;
  }

  private UserFrequentFlyer mapUserFrequentFlyer(Cursor cursor) {
    return new UserFrequentFlyer(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_frequent_flyer_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("airline_code")),
        cursor.getString(cursor.getColumnIndexOrThrow("frequent_flyer_number")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_traveller_id")));
  }
}
