/*
 * Table and column names for a user's preferred airports, with operations to add a preference and
 * to read one back by its id.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserAirportPreferences;

public interface UserAirportPreferencesDBDAOInterface {
  String TABLE_NAME = "user_airport_preferences";
  String USER_ID = "user_id";
  String USER_AIRPORT_PREFERENCES_ID = "user_airport_preferences_id";
  String AIRPORT = "airport";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_airport_preferences";

  long addUserAirportPreferences(UserAirportPreferences userAirportPreferences);

  UserAirportPreferences getUserAirportPreferences(long airportPreferencesId);
}
