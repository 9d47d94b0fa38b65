/*
 * Holds one private constant, SAVED_CITIES_MAX, set to 11, and nothing else.
 */
package com.caltarix.dataodigeo.recentsearches;

public final class RecentSearchesPreferenceDataSourceKt {
  private static final int SAVED_CITIES_MAX = 11;
}
