/*
 * Holds the exit fragment key and the names of the email and booking id parameters.
 */
package com.caltarix.mytripdetails.webview;

public final class HotelTripCloseDetailsBehaviourKt {
  public static final String EXIT_KEY = "#tripdetails";
  public static final String EMAIL_PARAM = "email";
  public static final String BOOKING_ID_PARAM = "bookingId";
}
