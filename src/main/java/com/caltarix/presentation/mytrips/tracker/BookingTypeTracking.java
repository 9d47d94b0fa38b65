/*
 * Booking kinds mapped to short tracking labels: FLIGHTS to fl, HOTEL to htl, and DP to dp.
 */
package com.caltarix.presentation.mytrips.tracker;

public enum BookingTypeTracking {
  FLIGHTS("fl"), HOTEL("htl"), DP("dp");

  BookingTypeTracking(String label) {
    this.label = label;
  }

  private final String label;

  public final String getLabel() {
    return this.label;
  }
}
