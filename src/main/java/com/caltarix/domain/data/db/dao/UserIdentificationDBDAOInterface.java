/*
 * Table and column names for identifications of a user profile, covering identification type, id,
 * country code and expiration date. Operations add, update, delete and read one by id, list all of
 * them for a profile id, upsert one, and update one by its local id.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.UserIdentification;

import java.util.List;

public interface UserIdentificationDBDAOInterface {
  String TABLE_NAME = "user_identification";
  String USER_IDENTIFICATION_ID = "user_identification_id";
  String USER_PROFILE_ID = "user_profile_id";
  String IDENTIFICATION_TYPE = "identification_type";
  String IDENTIFICATION_ID = "identification_ID";
  String IDENTIFICATION_COUNTRY_CODE = "identification_country_code";
  String IDENTIFICATION_EXPIRATION_DATE = "identification_expiration_date";
  String TABLE_DROP = "DROP TABLE IF EXISTS user_identification";

  long addUserIdentification(UserIdentification userIdentification);

  boolean updateUserIdentification(long userIdentificationId, UserIdentification userIdentification);

  boolean deleteUserIdentification(long userIdentificationId);

  UserIdentification getUserIdentification(long userIdentificationId);

  List<UserIdentification> getUserIdentifications(long userProfileId);

  boolean updateOrCreateUserIdentification(UserIdentification userIdentification);

  long updateUserIdentificationByLocalId(UserIdentification userIdentification);
}
