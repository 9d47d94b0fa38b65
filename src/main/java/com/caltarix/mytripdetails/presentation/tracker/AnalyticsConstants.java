/*
 * Holds the fixed strings that name screens, categories, actions and labels for My Trips tracking
 * events. Some categories are built once at class load by filling a shared "%s" pattern with the
 * private "upcoming" value or the public "past" value. The click and load labels are format
 * patterns that callers must fill with String.format before sending.
 */
package com.caltarix.mytripdetails.presentation.tracker;

public class AnalyticsConstants {

  public static final String SCREEN_MY_TRIPS_HOME = "/A_app/mytrips/home/";
  public static final String SCREEN_MY_TRIPS_DETAILS = "/A_app/mytrips/details/";
  public static final String SCREEN_MY_TRIPS_DETAILS_BOOKING_DETAILS = "/A_app/mytrips/details/booking_details/";
  private static final String UPCOMING_TRIP = "upcoming";
  public static final String PAST_TRIP = "past";
  public static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";
  public static final String ACTION_OPEN_HELP_CENTER = "help_center_widget";
  public static final String ACTION_TRIP_DETAILS = "trip_details";

  public static final String LABEL_OPEN_BOOKING = "open_booking";
  public static final String LABEL_OPEN_ITINERARY = "open_itinerary";
  public static final String LABEL_HELP_CENTER_CLICKS = "help_center_clicks";

  public static final String CATEGORY_MY_TRIPS = "my_trips";
  private static final String CATEGORY_MY_TRIPS_BOOKING_DETAILS = "my_trips_booking_details_%s";
  private static final String CATEGORY_MY_TRIPS_BOOKING_ITINERARY = "my_trips_booking_itinerary_%s";
  private static final String CATEGORY_MY_TRIPS_DETAILS = "my_trips_details_%s";
  /**
   * Resolves at class load to "my_trips_details_upcoming"; the private patterns above are only
   * reachable through these formatted results, so callers never format them themselves.
   */
  public static final String CATEGORY_MY_TRIPS_DETAILS_UPCOMING = String.format(CATEGORY_MY_TRIPS_DETAILS, UPCOMING_TRIP);
  public static final String CATEGORY_MY_TRIPS_DETAILS_PAST = String.format(CATEGORY_MY_TRIPS_DETAILS, PAST_TRIP);

  public static final String CATEGORY_MY_TRIPS_BOOKING_DETAILS_PAST = String.format(CATEGORY_MY_TRIPS_BOOKING_DETAILS, PAST_TRIP);
  public static final String CATEGORY_MY_TRIPS_BOOKING_DETAILS_UPCOMING = String.format(CATEGORY_MY_TRIPS_BOOKING_DETAILS, UPCOMING_TRIP);

  public static final String CATEGORY_MY_TRIPS_BOOKING_ITINERARY_UPCOMING = String.format(CATEGORY_MY_TRIPS_BOOKING_ITINERARY, UPCOMING_TRIP);

  public static final String ONE_WAY_SEGMENT = "OW";
  /**
   * Takes two segments in order, so formatting it with "MAD" and "BCN" gives "{MAD,BCN}", while a
   * one way trip uses the plain ONE_WAY_SEGMENT value instead.
   */
  public static final String ROUND_TRIP_SEGMENT = "{%s,%s}";
  public static final String MULTIDESTINATION_SEGMENT = "{MD-%s}";
  public static final String ROUND_TRIP_TYPE = "RT";
  public static final String MULTI_TRIP_TYPE = "MD";

  /**
   * Each click label takes five arguments in order: an integer for the %d, then four strings for
   * status, id and the two pag parts; a non-integer first argument makes String.format throw an
   * IllegalFormatConversionException.
   */
  public static final String LABEL_OPEN_ITINERARY_CLICKED =
      "booking:%d_itinerary_click_status:%s_id:%s_pag:%s-%s";
  public static final String LABEL_MANAGE_MY_BOOKING_CLICKED =
      "booking:%d_manage_click_status:%s_id:%s_pag:%s-%s";
  public static final String LABEL_FLIGHT_DETAILS_CLICKED =
      "booking:%d_details_click_status:%s_id:%s_pag:%s-%s";
  public static final String LABEL_OPEN_CALENDAR_CLICKED =
      "booking:%d_calendar_click_status:%s_id:%s_pag:%s-%s";
  public static final String LABEL_PULL_TO_REFRESH = "booking:%d_pull-to-refresh:%s_id:%s_pag:%s-%s";

  /**
   * Unlike the click labels this needs six arguments: the integer first, then five strings for
   * status, flex, id and the two pag parts.
   */
  public static final String LABEL_MY_TRIPS_ON_LOAD =
      "booking:%d_message_onload_status:%s-flex:%s_id:%s_pag:%s-%s";
  public static final String LABEL_GO_BACK = "go_back";

  public static final String LABEL_MYTRIPS_UPCOMING_PAST = "upcoming_past";
  /**
   * These short values differ from the category words: upcoming events report "upc" here while the
   * category constants above use "upcoming".
   */
  public static final String VALUE_UPCOMING_TRIP = "upc";
  public static final String VALUE_PAST_TRIP = "past";
  public static final String LABEL_MYTRIPS_NONE_PAST = "none_past";
  public static final String ACTION_EMPTY_TRIPS = "empty_trips";
  public static final String LABEL_MYTRIPS_SELECT_TRIP = "select_trip";
  public static final String LABEL_CALENDAR_ACCESS_ALLOW = "calendar_access_allow";
  public static final String LABEL_CALENDAR_ACCESS_DENY = "calendar_access_deny";
  public static final String LABEL_STORAGE_ACCESS_ALLOW = "storage_access_allow";
  public static final String LABEL_STORAGE_ACCESS_DENY = "storage_access_deny";
  public static final String CATEGORY_APP_PERMISSIONS = "app_permissions";
  public static final String ACTION_PERMISSIONS_ALERT = "permissions_alert";
  public static final String FROM_MY_TRIP_DETAILS = "myarfl";
}
