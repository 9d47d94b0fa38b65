/*
 * Eight booking states. fromValue throws IllegalArgumentException for any string that is not an
 * exact constant name.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum BookingStatus {
  REQUEST, CONTRACT, REJECTED, PENDING, HOLD, RETAINED, UNKNOWN, FINAL_RET;

  public static BookingStatus fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
