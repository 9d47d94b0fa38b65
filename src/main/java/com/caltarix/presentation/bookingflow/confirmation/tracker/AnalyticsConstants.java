/*
 * Collects the fixed strings used as analytics event, category, action, label and screen names for
 * the flight confirmation page. Most are literal values; two are format patterns that must go
 * through String.format before use. Values are compared as text by whatever receives them, so
 * changing one changes what is recorded.
 */
package com.caltarix.presentation.bookingflow.confirmation.tracker;

public class AnalyticsConstants {
  public static final String FLIGHT_BOOKING_CONFIRMATION_EVENT = "Flight Booking confirmation page";

  /**
   * Pattern with one %s: String.format with "pending" gives "flight_confirmation_page_pending",
   * which equals CATEGORY_CONFIRMATION_PAGE_PENDING, so both paths yield the same category for the
   * three statuses below.
   */
  public static final String CATEGORY_CONFIRMATION_PAGE = "flight_confirmation_page_%s";
  public static final String CATEGORY_CONFIRMATION_PAGE_CONFIRMED = "flight_confirmation_page_confirmed";
  public static final String CATEGORY_CONFIRMATION_PAGE_PENDING = "flight_confirmation_page_pending";
  public static final String CATEGORY_CONFIRMATION_PAGE_REJECTED = "flight_confirmation_page_rejected";
  /**
   * Differs from CATEGORY_CONFIRMATION_PAGE_REJECTED only by the plural flights prefix; the two
   * values are distinct strings and are not interchangeable.
   */
  public static final String CATEGORY_FLIGHTS_CONFIRMATION_PAGE_REJECTED = "flights_confirmation_page_rejected";
  public static final String CATEGORY_FLIGHTS_PAYMENT = "flights_pay_page";

  /**
   * Every screen path begins with /BF/A_app/flights/confirmation/ and ends with a slash after the
   * status segment.
   */
  public static final String SCREEN_CONFIRMATION_REJECTED = "/BF/A_app/flights/confirmation/rejected/";
  public static final String SCREEN_CONFIRMATION_PENDING = "/BF/A_app/flights/confirmation/pending/";
  public static final String SCREEN_CONFIRMATION_CONTRACT = "/BF/A_app/flights/confirmation/contract/";

  public static final String ACTION_BOOKING_REJECTED = "booking_rejected";
  public static final String ACTION_BOOKING_PENDING = "booking_pending";
  public static final String ACTION_BOOKING_CONFIRMED = "booking_confirmed";
  /**
   * Uses a hyphen where the other action values use underscores.
   */
  public static final String ACTION_BOOKING_STATUS = "booking-status";

  public static final String LABEL_CONFIRMED = "confirmed";
  /**
   * Pattern with two %s, filled in order: status first, then collection state, so
   * String.format(LABEL_BOOKING_STATUS, "pending", UNKNOWN) gives
   * "booking-status_onload_status:pending_collectionstate:unknown".
   */
  public static final String LABEL_BOOKING_STATUS = "booking-status_onload_status:%s_collectionstate:%s";

  public static final String UNKNOWN = "unknown";
  //Navigation
  public static final String ACTION_NAVIGATION = "navigation_elements";
  public static final String LABEL_MY_TRIPS_CLICKS = "my_trips_clicks";
  public static final String LABEL_HOME_CLICKS = "home_clicks";
  public static final String LABEL_CALL_NOW_CLICKS = "call_now_clicks";

  public static final String ACTION_PRIME_MODE = "prime_mode";
  /**
   * The label is a fixed string that already ends in :Y, so it takes no format arguments.
   */
  public static final String LABEL_PRIME_MODE_ACTIVE = "prime_mode_active_pag:Y";

  //ADD to calendar
  public static final String ACTION_LAUNCH_EVENTS = "launch_events";
  public static final String LABEL_CALENDAR_ADD_CLICKS = "add_to_calendar_clicks";

  /**
   * The allow and deny labels below are paired with this action and with CATEGORY_APP_PERMISSIONS,
   * not with a confirmation-page category.
   */
  public static final String ACTION_PERMISSIONS_ALERT = "permissions_alert";
  public static final String LABEL_CALENDAR_ACCESS_ALLOW = "calendar_access_allow";
  public static final String CATEGORY_APP_PERMISSIONS = "app_permissions";
  public static final String LABEL_CALENDAR_ACCESS_DENY = "calendar_access_deny";

  //Confirmation interaction

  public static final String LABEL_CONFIRMATION_SHARE_TRIP = "share";
  public static final String ACTION_TRIP_DETAILS = "trip_details";
  public static final String ACTION_FREE_CANCELLATION_SUMMARY = "free_cancellation_message";
  public static final String LABEL_FREE_CANCELLATION_SUMMARY = "free_cancellation_shown";
  public static final String ACTION_CONFIRMATION_BANK_TRANSFER = "bank_transfer";
  public static final String LABEL_CONFIRMATION_BANKTRANSFER = "complete_by_bank_transfer_open";
  public static final String ACTION_PAYMENT_DETAILS = "payment_details";
  public static final String LABEL_USER_USED_SAVED_PAYMENT_METHOD_STORE = "payment_method_selected_CC_saved_used";
  /**
   * This value is the used label plus a _not suffix, so a prefix match on the used label also
   * matches this one.
   */
  public static final String LABEL_USER_NOT_USED_SAVED_PAYMENT_METHOD_STORE = "payment_method_selected_CC_saved_used_not";
  public static final String LABEL_SESSION_WITH_ACTIVE_BOOKINGS = "session_with_active_bookings";

}
