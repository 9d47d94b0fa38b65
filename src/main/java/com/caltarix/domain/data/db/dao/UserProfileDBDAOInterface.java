/*
 * Table and column names for user profiles, holding title, personal names, gender, birthdate,
 * nationality, photo, CPF, phone numbers with their prefixes, a default flag and a traveller id
 * column. Operations add, update, delete and read profiles, where one overload of the read also
 * takes a traveller id. There are also an upsert, an update by local id and a fetch of the default
 * profile.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserProfile;

public interface UserProfileDBDAOInterface {
  String TABLE_NAME = "user_profile";
  String USER_PROFILE_ID = "user_profile_id";
  String USER_TRAVELLER_ID = "user_traveller_id";
  String TITLE = "title";
  String NAME = "name";
  String MIDDLE_NAME = "middle_name";
  String FIRST_LAST_NAME = "first_last_name";
  String SECOND_LAST_NAME = "second_last_name";
  String GENDER = "gender";
  String BIRTHDATE = "birthdate";
  String NATIONALITY_COUNTRY_CODE = "nationality_country_code";
  String PHOTO = "photo";
  String CPF = "cpf";
  String MOBILE_PHONE_NUMBER = "mobile_phone_number";
  String ALTERNATE_PHONE_NUMBER = "alternate_phone_number";
  String PHONE_NUMBER = "phone_number";
  String PREFIX_PHONE_NUMBER = "prefix_phone_number";
  String PREFIX_ALTERNATE_PHONE_NUMBER = "prefix_alternate_phone_number";
  String IS_DEFAULT = "is_default";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_profile";

  long addUserProfile(UserProfile userProfile);

  long updateUserProfile(UserProfile userProfile);

  boolean deleteUserProfile(long userProfileId);

  UserProfile getUserProfile(long userProfileId, String travellerId);

  UserProfile getUserProfile(long userProfileId);

  boolean updateOrCreateUserProfile(UserProfile userProfile);

  long updateUserProfileByLocalId(UserProfile userProfile);

  UserProfile getDefaultUserProfile();
}
