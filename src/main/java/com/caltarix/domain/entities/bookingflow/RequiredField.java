/*
 * Field requirement levels; fromValue needs the exact constant name, else valueOf throws.
 */
package com.caltarix.domain.entities.bookingflow;

public enum RequiredField {

  MANDATORY,
  OPTIONAL,
  NOT_REQUIRED;

  public static RequiredField fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }

}
