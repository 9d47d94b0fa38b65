/*
 * Item parameter names for analytics events; getValue returns the lowercase key string, which
 * differs from name() for every constant. For example, ITEM_ID gives "id" and NUMBER_PAX gives
 * "number_of_passengers".
 */
package com.caltarix.domain.common.tracking;

public enum ITEM {
  ITEM_ID("id"),
  NAME("name"),
  CATEGORY("category"),
  VARIANT("variant"),
  BRAND("brand"),
  ITEM_COUPON("item_coupon"),
  PRICE("price"),
  /**
   * DEPARTURE and ARRIVAL map to keys that end in _date.
   */
  DEPARTURE("departure_date"),
  ARRIVAL("arrival_date"),
  PAYMENT_METHOD("payment_method"),
  PRODUCT_CODE("product_code"),
  TRANSPORT_CODE("transport_code"),
  NUMBER_PAX("number_of_passengers"),
  NUMBER_ADULTS("number_of_adults"),
  NUMBER_CHILDREN("number_of_children"),
  NUMBER_INFANTS("number_of_infants"),
  DURATION("duration"),
  CURRENCY("currency");


  /**
   * Set once by the constructor and exposed only through getValue.
   */
  private final String value;

  ITEM(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
