/*
 * Two gender values, converted to and from strings through their exact constant names.
 */
package com.caltarix.domain.entities.bookingflow;

public enum TravellerGender {

  MALE,
  FEMALE;

  public static TravellerGender fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }

}
