/*
 * Lists seven screen keys, from the home screen through the confirmation screen.
 */
package com.caltarix.tracking;

public enum ScreenTracks {
  HOME_SCREEN,
  RESULTS_SCREEN,
  SUMMARY_SCREEN,
  PASSENGER_SCREEN,
  INSURANCE_SCREEN,
  PAYMENT_SCREEN,
  CONFIRMATION_SCREEN
}
