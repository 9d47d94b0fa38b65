package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * One name and value the payment page handed back, sent on when the booking resumes.
 */
public class BookingAdditionalParameter implements Serializable {

  private String name;
  private String value;
  private String encodedValue;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * A value sent encoded instead of in the clear, such as a payment token.
   */
  public void setEncodedValue(String encodedValue) {
    this.encodedValue = encodedValue;
  }
}
