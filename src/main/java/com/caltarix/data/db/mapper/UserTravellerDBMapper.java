package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.UserTraveller;

import java.util.ArrayList;

/**
 * Reads travellers from rows of the user_traveller table; their profiles and frequent flyer cards
 * are read apart. A missing or unknown traveller type reads as UNKNOWN.
 */
public class UserTravellerDBMapper {

  /**
   * The first row's traveller, or null when there is none.
   */
  public UserTraveller getUserTraveller(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapUserTraveller(cursor);
  }

  public ArrayList<UserTraveller> getUserTravellerList(Cursor cursor) {
    ArrayList<UserTraveller> travellers = new ArrayList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return travellers;
    }
    do {
      travellers.add(mapUserTraveller(cursor));
    } while (cursor.moveToNext());
    return travellers;
  }

  private UserTraveller mapUserTraveller(Cursor cursor) {
    return new UserTraveller(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_traveller_id")),
        cursor.getInt(cursor.getColumnIndexOrThrow("buyer")) == 1,
        cursor.getString(cursor.getColumnIndexOrThrow("email")),
        typeOfTraveller(cursor.getString(cursor.getColumnIndexOrThrow("type_of_traveller"))),
        cursor.getString(cursor.getColumnIndexOrThrow("meal_type")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
  }

  private static UserTraveller.TypeOfTraveller typeOfTraveller(String name) {
    for (UserTraveller.TypeOfTraveller type : UserTraveller.TypeOfTraveller.values()) {
      if (type.name().equals(name)) {
        return type;
      }
    }
    return UserTraveller.TypeOfTraveller.UNKNOWN;
  }
}
