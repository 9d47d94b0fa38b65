/*
 * Single-letter trip codes, each mapped to a search TravelType through toTravelType.
 */
package com.caltarix.domain.entities.common;

import com.caltarix.domain.entities.search.TravelType;

@SuppressWarnings("PMD.NullAssignment")
public enum TripType {
  O,
  R,
  M;

  public final TravelType toTravelType() {
    // Every constant has its own case, so this null start value is never returned.
    TravelType travelType = null;

    switch (this) {
      case O:
        travelType = TravelType.SIMPLE;
        break;
      case M:
        travelType = TravelType.MULTIDESTINATION;
        break;
      case R:
        travelType = TravelType.ROUND;
        break;
      default:
    }
    return travelType;
  }
}
