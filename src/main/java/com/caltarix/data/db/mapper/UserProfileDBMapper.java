package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserProfile;

/**
 * Reads traveller profiles from rows of the user_profile table; the address and documents are
 * read apart.
 */
public class UserProfileDBMapper {

  /**
   * The first row's profile, or null when there is none.
   */
  public UserProfile getUserProfile(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    int birthDateIndex = cursor.getColumnIndexOrThrow("birthdate");
    Long birthDate = cursor.isNull(birthDateIndex) ? null : cursor.getLong(birthDateIndex);
    return new UserProfile(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_profile_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("gender")),
        title(cursor.getString(cursor.getColumnIndexOrThrow("title"))),
        cursor.getString(cursor.getColumnIndexOrThrow("name")),
        cursor.getString(cursor.getColumnIndexOrThrow("middle_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("first_last_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("second_last_name")), birthDate,
        cursor.getString(cursor.getColumnIndexOrThrow("prefix_phone_number")),
        cursor.getString(cursor.getColumnIndexOrThrow("phone_number")),
        cursor.getString(cursor.getColumnIndexOrThrow("prefix_alternate_phone_number")),
        cursor.getString(cursor.getColumnIndexOrThrow("alternate_phone_number")),
        cursor.getString(cursor.getColumnIndexOrThrow("mobile_phone_number")),
        cursor.getString(cursor.getColumnIndexOrThrow("nationality_country_code")),
        cursor.getString(cursor.getColumnIndexOrThrow("cpf")),
        cursor.getInt(cursor.getColumnIndexOrThrow("is_default")) == 1,
        cursor.getString(cursor.getColumnIndexOrThrow("photo")), null, null,
        cursor.getLong(cursor.getColumnIndexOrThrow("user_traveller_id")));
  }

  private static UserProfile.Title title(String name) {
    if (name == null) {
      return null;
    }
    for (UserProfile.Title title : UserProfile.Title.values()) {
      if (title.name().equals(name)) {
        return title;
      }
    }
    return UserProfile.Title.UNKNOWN;
  }
}
