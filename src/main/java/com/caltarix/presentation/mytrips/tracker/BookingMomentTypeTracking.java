/*
 * Two booking moments, each carrying the fixed tracking label returned by getLabel: upcoming or
 * past.
 */
package com.caltarix.presentation.mytrips.tracker;

public enum BookingMomentTypeTracking {
  UPCOMING("upcoming"), PAST("past");

  BookingMomentTypeTracking(String label) {
    this.label = label;
  }

  private final String label;

  public final String getLabel() {
    return this.label;
  }
}
