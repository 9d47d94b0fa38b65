package com.caltarix.domain.entities.shoppingcart.response;

/**
 * Kinds of payment the shopping cart can be paid with; parsed from the exact constant name.
 */
public enum CollectionMethodType {
  CREDITCARD,
  BANKTRANSFER,
  PAYPAL,
  KLARNA,
  TRUSTLY,
  SOFORT,
  IDEAL,
  GOOGLEPAY;

  public static CollectionMethodType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
