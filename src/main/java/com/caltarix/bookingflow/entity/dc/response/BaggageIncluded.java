/*
 * Lists five baggage inclusion states; getValue parses the exact constant name and throws
 * IllegalArgumentException on unknown text.
 */
package com.caltarix.bookingflow.entity.dc.response;

public enum BaggageIncluded {
  INCLUDED,
  SMALL_BAG_INCLUDED,
  NOT_INCLUDED,
  UNKNOWN,
  INCONSISTENT;

  public static BaggageIncluded getValue(String value) {
    return BaggageIncluded.valueOf(value);
  }

  public String value() {
    return name();
  }
}
