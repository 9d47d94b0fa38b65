/*
 * Purchase event parameter names; getValue returns each lowercase key, so TRANSACTION_ID gives
 * "transaction_id".
 */
package com.caltarix.domain.common.tracking;

public enum Purchase {
  TRANSACTION_ID("transaction_id"),
  AFFILIATION("affiliation"),
  CURRENCY("currency"),
  VALUE("value"),
  TAX("tax"),
  SHIPPING("shipping"),
  COUPON("coupon"),
  ITEMS("items");


  private final String value;

  Purchase(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
