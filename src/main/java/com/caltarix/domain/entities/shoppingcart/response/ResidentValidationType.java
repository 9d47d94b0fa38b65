/*
 * Six resident validation results converted by exact constant name, so lowercase input such as
 * "ok" makes fromValue throw IllegalArgumentException.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum ResidentValidationType {
  OK,
  PENDING,
  KO,
  DATA_ERROR,
  AVAILABILITY,
  NOT_RESPONSE;

  public static ResidentValidationType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
