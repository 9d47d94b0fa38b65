/*
 * Lists three baggage application levels; fromValue and value convert to and from the exact
 * constant names, and an unknown name throws.
 */
package com.caltarix.bookingflow.entity.dc.response;

public enum BaggageApplicationLevel {
  SECTION,
  SEGMENT,
  ITINERARY;

  public static BaggageApplicationLevel fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }

}
