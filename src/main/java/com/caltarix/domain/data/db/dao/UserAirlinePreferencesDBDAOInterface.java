/*
 * Table and column names for a user's preferred airline codes, with operations to add a preference
 * and to read one back by its id.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserAirlinePreferences;

public interface UserAirlinePreferencesDBDAOInterface {
  String TABLE_NAME = "user_airline_preferences";
  String USER_ID = "user_id";
  String USER_AIRLINE_PREFERENCES_ID = "user_airline_preferences_id";
  String AIRLINE_CODE = "airline_code";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_airline_preferences";

  long addUserAirlinePreferences(UserAirlinePreferences userAirlinePreferences);

  UserAirlinePreferences getUserAirlinePreferences(long airlinePreferencesId);
}
