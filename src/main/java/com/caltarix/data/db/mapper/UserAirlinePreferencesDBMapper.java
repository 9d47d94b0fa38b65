package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserAirlinePreferences;

/**
 * Reads airline preferences from rows of the user_airline_preferences table.
 */
public class UserAirlinePreferencesDBMapper {

  /**
   * The first row's preferences, or null when there are none.
   */
  public UserAirlinePreferences getUserAirlinePreferences(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return new UserAirlinePreferences(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_airline_preferences_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("airline_code")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
  }
}
