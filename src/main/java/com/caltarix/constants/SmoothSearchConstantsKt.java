/*
 * Shared-preference file names for origin and destination city history, plus the key of the stored
 * city list.
 */
package com.caltarix.constants;

public final class SmoothSearchConstantsKt {
  public static final String SHARED_PREFERENCE_FILE_ORIGIN_CITIES = "historyDepartCities";
  public static final String SHARED_PREFERENCE_FILE_DESTINATION_CITIES = "historyRetourCities";
  public static final String PREFERENCE_LIST_CITIES = "citiesNames";
}
