/*
 * Table and column names for a user's travellers, with traveller type, email, buyer flag and meal
 * type. Operations add, delete, read and update travellers, upsert one or update one by local id,
 * and list travellers in full, by TypeOfTraveller or for listing. One lookup takes both a user id
 * and a public traveller id string.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

public interface UserTravellerDBDAOInterface {
  String TABLE_NAME = "user_traveller";
  String USER_ID = "user_id";
  String USER_TRAVELLER_ID = "user_traveller_id";
  String TYPE_OF_TRAVELLER = "type_of_traveller";
  String EMAIL = "email";
  String BUYER = "buyer";
  String MEAL_TYPE = "meal_type";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_traveller";

  long addUserTraveller(UserTraveller userTraveller);

  boolean deleteUserTraveller(long userTravellerId);

  UserTraveller getUserTraveller(long travellerIdentifier);

  UserTraveller getUserTravellerByUserTravellerId(long userId, String publicTravellerId);

  List<UserTraveller> getAllUserTravellerByType(UserTraveller.TypeOfTraveller typeOfTraveller);

  List<UserTraveller> getAllUserTravellers();

  long updateUserTraveller(UserTraveller userTraveller);

  boolean updateOrCreateUserTraveller(UserTraveller userTraveller);

  long updateUserTravellerByLocalId(UserTraveller userTraveller);

  List<UserTraveller> getUserTravellerForListing();
}
