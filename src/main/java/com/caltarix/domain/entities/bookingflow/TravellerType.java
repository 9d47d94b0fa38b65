package com.caltarix.domain.entities.bookingflow;

/**
 * Age band of a traveller; parsed from its exact constant name.
 */
public enum TravellerType {
  ADULT,
  CHILD,
  INFANT;

  public static TravellerType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
