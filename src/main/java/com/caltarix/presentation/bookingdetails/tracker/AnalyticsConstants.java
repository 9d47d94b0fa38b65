/*
 * Holds tracking strings for the booking details screen: a screen path, an action, a label and two
 * itinerary category names.
 */
package com.caltarix.presentation.bookingdetails.tracker;

public class AnalyticsConstants {

  public static final String SCREEN_MY_TRIPS_DETAILS = "/A_app/mytrips/details/";
  public static final String ACTION_BOOKING_DETAILS = "booking_details";
  public static final String LABEL_INSURANCE_CONDITIONS_CLICKS = "insurance_conditions_clicks";
  private static final String CATEGORY_MY_TRIPS_BOOKING_ITINERARY = "my_trips_booking_itinerary_%s";

  private static final String PAST_TRIP = "past";
  private static final String UPCOMING_TRIP = "upcoming";
  /**
   * Built once at class load by filling the %s of the template, giving
   * my_trips_booking_itinerary_past here and my_trips_booking_itinerary_upcoming below.
   */
  public static final String CATEGORY_MY_TRIPS_BOOKING_ITINERARY_PAST = String.format(
      CATEGORY_MY_TRIPS_BOOKING_ITINERARY, PAST_TRIP);
  public static final String CATEGORY_MY_TRIPS_BOOKING_ITINERARY_UPCOMING = String.format(
      CATEGORY_MY_TRIPS_BOOKING_ITINERARY, UPCOMING_TRIP);
}
