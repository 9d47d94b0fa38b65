/*
 * Two screen path strings for country list tracking, one of them under the settings path.
 */
package com.caltarix.presentation.countrylist.tracker;

public class AnalyticsConstants {

  public static final String SCREEN_SETTINGS_COUNTRY_LIST =
      "/BF/A_app/flights/filters/settings/country-list/";
  public static final String SCREEN_COUNTRY_LIST = "/A_app/country-list/";
}
