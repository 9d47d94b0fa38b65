package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserAirportPreferences;

/**
 * Reads airport preferences from rows of the user_airport_preferences table.
 */
public class UserAirportPreferencesDBMapper {

  /**
   * The first row's preferences, or null when there are none.
   */
  public UserAirportPreferences getUserAirportPreferences(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return new UserAirportPreferences(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_airport_preferences_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("airport")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
  }
}
