/*
 * Three agreement kinds. fromValue accepts only an exact, case-sensitive constant name, and value
 * returns that name.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum AgreementsType {
  ETICKET, PAPER, NO_AGREEMENT;

  public static AgreementsType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
