/*
 * Six buyer identification kinds. Because value returns the constant's name, fromValue(x.value())
 * gives back x for every constant.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum BuyerIdentificationType {
  NATIONAL_ID_CARD, NIE, CIF, PASSPORT, NIF, BIRTH_DATE;

  public static BuyerIdentificationType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
