package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.core.session.entity.UserStatus;
import com.caltarix.domain.entities.user.User;

/**
 * Reads the user from rows of the user table; the lists that hang off the user are read apart.
 */
public class UserDBMapper {

  /**
   * The first row's user, or null when there is none.
   */
  public User getUser(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return new User(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("email")),
        cursor.getString(cursor.getColumnIndexOrThrow("website")),
        cursor.getInt(cursor.getColumnIndexOrThrow("accepts_newsletter")) == 1,
        cursor.getInt(cursor.getColumnIndexOrThrow("accepts_partners_info")) == 1,
        cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")),
        cursor.getLong(cursor.getColumnIndexOrThrow("last_modified")),
        cursor.getString(cursor.getColumnIndexOrThrow("locale")),
        cursor.getString(cursor.getColumnIndexOrThrow("marketing_portal")),
        source(cursor.getString(cursor.getColumnIndexOrThrow("source"))),
        status(cursor.getString(cursor.getColumnIndexOrThrow("status"))), null, null, null, null,
        null, null, null, null, null);
  }

  private static User.Source source(String name) {
    for (User.Source source : User.Source.values()) {
      if (source.name().equals(name)) {
        return source;
      }
    }
    return User.Source.UNKNOWN;
  }

  private static UserStatus status(String name) {
    for (UserStatus status : UserStatus.values()) {
      if (status.name().equals(name)) {
        return status;
      }
    }
    return UserStatus.UNKNOWN;
  }
}
