/*
 * Three fare kinds. fromValue(null) throws NullPointerException, because it delegates to valueOf.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum FareType {
  PUBLIC, NEGOTIATED, PRIVATE;

  public static FareType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
