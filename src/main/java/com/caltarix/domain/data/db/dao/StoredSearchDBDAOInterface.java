/*
 * Table and column names for stored searches, covering trip type, cabin class, passenger counts, a
 * direct-flight flag, cheapest price and currency locale. Operations add, update, remove and fetch
 * a single search and list or remove searches in bulk. Listing is split into all, synchronized and
 * local searches. Bulk removal can target all searches, only multi-trip ones or only
 * non-multi-trip ones.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.StoredSearch;

import java.util.List;

public interface StoredSearchDBDAOInterface {
  String TABLE_NAME = "stored_search";
  String STORED_SEARCH_ID = "stored_search_id";
  String USER_ID = "user_id";
  String CREATION_DATE = "creation_date";
  String IS_SYNCHRONIZED = "is_synchronized";
  String TRIP_TYPE = "trip_type";
  String CABIN_CLASS = "cabin_class";
  String NUM_ADULTS = "adults";
  String NUM_CHILDREN = "children";
  String NUM_INFANTS = "infants";
  String IS_DIRECT_FLIGHT = "is_direct_flight";
  String CHEAPEST_PRICE = "cheapest_price";
  String CURRENCY_LOCALE = "currency_locale";
  String GENERATE_STORED_SEARCH_ID = "generate_stored_search_id";
  String TABLE_DROP = "DROP TABLE IF EXISTS stored_search";

  long addStoredSearch(StoredSearch storedSearch);

  boolean updateStoredSearch(StoredSearch storedSearch);

  boolean removeStoredSearch(StoredSearch storedSearch);

  StoredSearch getStoredSearch(long storedSearchId);

  List<StoredSearch> getSynchronizedStoredSearches();

  List<StoredSearch> getAllStoredSearches();

  List<StoredSearch> getLocalStoredSearches();

  boolean removeAllStoredSearches();

  boolean removeNonMultiTripSearches();

  boolean removeMultiTripSearches();
}
