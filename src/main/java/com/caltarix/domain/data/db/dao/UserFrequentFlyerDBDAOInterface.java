/*
 * Table and column names for frequent-flyer numbers, stored with a traveller id and an airline
 * code. Operations add, read and update an entry by id, upsert one, update one by its local id,
 * and list or delete the entries for a traveller id.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserFrequentFlyer;

import java.util.List;

public interface UserFrequentFlyerDBDAOInterface {
  String TABLE_NAME = "user_frequent_flyer";
  String USER_FREQUENT_FLYER_ID = "user_frequent_flyer_id";
  String USER_TRAVELLER_ID = "user_traveller_id";
  String AIRLINE_CODE = "airline_code";
  String FREQUENT_FLYER_NUMBER = "frequent_flyer_number";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_frequent_flyer";

  long addUserFrequentFlyer(UserFrequentFlyer userFrequentFlyer);

  UserFrequentFlyer getUserFrequentFlyer(long frequentFlyerId);

  long deleteUserFrequentFlyer(long userTravellerId);

  boolean updateUserFrequentFlyer(long userFrequentFlyerId, UserFrequentFlyer userFrequentFlyer);

  boolean updateOrCreateUserFrequentFlyer(UserFrequentFlyer userFrequentFlyer);

  List<UserFrequentFlyer> getUserFrequentFlyerList(long userTravellerId);

  long updateUserFrequentFlyerByLocalId(UserFrequentFlyer userFrequentFlyer);
}
