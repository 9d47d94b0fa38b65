/*
 * Lookup keys for the boarding-pass screen's field labels and title, held as constants in a
 * private-constructor class with one stateless INSTANCE.
 */
package com.caltarix.checkin.presentation.view;

public final class BoardingPassKeys {
  public static final BoardingPassKeys INSTANCE = new BoardingPassKeys();
  /**
   * All nine values share the boarding_pass_boardingpass_ prefix; the departure and arrival keys
   * end without a time suffix, unlike their constant names.
   */
  public static final String LABEL_NAME =  "boarding_pass_boardingpass_name";
  public static final String LABEL_SEAT =  "boarding_pass_boardingpass_seat";
  public static final String LABEL_BOARDING_TIME =  "boarding_pass_boardingpass_boardingtime";
  public static final String LABEL_FLIGHT_NO =  "boarding_pass_boardingpass_flightno";
  public static final String LABEL_DATE =  "boarding_pass_boardingpass_date";
  public static final String LABEL_AIRLINE =  "boarding_pass_boardingpass_airline";
  public static final String LABEL_DEPARTURE_TIME =  "boarding_pass_boardingpass_departure";
  public static final String LABEL_ARRIVAL_TIME =  "boarding_pass_boardingpass_arrival";
  public static final String BOARDING_PASS_TITLE =  "boarding_pass_boardingpass_title";

  private BoardingPassKeys() {
  }
}
