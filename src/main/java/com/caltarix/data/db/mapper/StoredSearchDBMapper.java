package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.user.StoredSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads stored searches from rows of the stored_search table; their segments are read apart. A
 * cabin class or trip type that the app doesn't know reads as UNKNOWN.
 */
public class StoredSearchDBMapper {

  /**
   * The first row's search, or null when there is none.
   */
  public StoredSearch getStoredSearch(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapStoredSearch(cursor);
  }

  public List<StoredSearch> getStoredSearchList(Cursor cursor) {
    List<StoredSearch> storedSearches = new ArrayList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return storedSearches;
    }
    do {
      storedSearches.add(mapStoredSearch(cursor));
    } while (cursor.moveToNext());
    return storedSearches;
  }

  private StoredSearch mapStoredSearch(Cursor cursor) {
    int priceIndex = cursor.getColumnIndex("cheapest_price");
    Float cheapestPrice =
        priceIndex < 0 || cursor.isNull(priceIndex) ? null : cursor.getFloat(priceIndex);
    int currencyIndex = cursor.getColumnIndex("currency_locale");
    String currencyLocale = currencyIndex < 0 ? null : cursor.getString(currencyIndex);
    return new StoredSearch(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("stored_search_id")),
        cursor.getInt(cursor.getColumnIndexOrThrow("adults")),
        cursor.getInt(cursor.getColumnIndexOrThrow("children")),
        cursor.getInt(cursor.getColumnIndexOrThrow("infants")),
        cursor.getInt(cursor.getColumnIndexOrThrow("is_direct_flight")) == 1,
        cabinClass(cursor.getString(cursor.getColumnIndexOrThrow("cabin_class"))),
        tripType(cursor.getString(cursor.getColumnIndexOrThrow("trip_type"))), cheapestPrice,
        currencyLocale, cursor.getInt(cursor.getColumnIndexOrThrow("is_synchronized")) == 1,
        cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")),
        cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
  }

  private static StoredSearch.CabinClass cabinClass(String name) {
    for (StoredSearch.CabinClass cabinClass : StoredSearch.CabinClass.values()) {
      if (cabinClass.name().equals(name)) {
        return cabinClass;
      }
    }
    return StoredSearch.CabinClass.UNKNOWN;
  }

  private static StoredSearch.TripType tripType(String name) {
    for (StoredSearch.TripType tripType : StoredSearch.TripType.values()) {
      if (tripType.name().equals(name)) {
        return tripType;
      }
    }
    return StoredSearch.TripType.UNKNOWN;
  }
}
