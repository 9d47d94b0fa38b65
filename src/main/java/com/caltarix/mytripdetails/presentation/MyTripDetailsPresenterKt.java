/*
 * Holds private string keys for a web view URL, an email address and a booking id.
 */
package com.caltarix.mytripdetails.presentation;

public final class MyTripDetailsPresenterKt {
  private final static String EXTRA_URL_WEBVIEW = "URL_web";
  private final static String EXTRA_EMAIL = "email";
  private final static String EXTRA_BOOKING_ID = "BOOKING_ID";
}
