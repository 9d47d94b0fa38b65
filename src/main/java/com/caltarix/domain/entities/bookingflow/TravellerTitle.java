/*
 * Traveller titles, converted to and from strings by exact, case-sensitive constant name.
 */
package com.caltarix.domain.entities.bookingflow;

public enum TravellerTitle {

  MR,
  MRS,
  MS;

  public static TravellerTitle fromValue(String v) {
    return TravellerTitle.valueOf(v);
  }

  public String value() {
    return name();
  }

}
