package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserIdentification;

import java.util.ArrayList;

/**
 * Reads identification documents from rows of the user_identification table. A missing or
 * unknown document type reads as UNKNOWN.
 */
public class UserIdentificationDBMapper {

  /**
   * The first row's document, or null when there is none.
   */
  public UserIdentification getUserIdentification(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapUserIdentification(cursor);
  }

  public ArrayList<UserIdentification> getUserIdentificationList(Cursor cursor) {
    ArrayList<UserIdentification> identifications = new ArrayList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return identifications;
    }
    do {
      identifications.add(mapUserIdentification(cursor));
    } while (cursor.moveToNext());
    return identifications;
  }

  private UserIdentification mapUserIdentification(Cursor cursor) {
    return new UserIdentification(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_identification_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("identification_ID")),
        cursor.getString(cursor.getColumnIndexOrThrow("identification_country_code")),
        cursor.getLong(cursor.getColumnIndexOrThrow("identification_expiration_date")),
        identificationType(cursor.getString(cursor.getColumnIndexOrThrow("identification_type"))),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_profile_id")));
  }

  private static UserIdentification.IdentificationType identificationType(String name) {
    for (UserIdentification.IdentificationType type : UserIdentification.IdentificationType.values()) {
      if (type.name().equals(name)) {
        return type;
      }
    }
    return UserIdentification.IdentificationType.UNKNOWN;
  }
}
