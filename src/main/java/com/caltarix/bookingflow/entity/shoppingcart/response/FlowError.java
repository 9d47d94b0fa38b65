package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * An error of the booking flow, named by the key of the text the payment screen shows for it.
 */
public class FlowError implements Serializable {

  private String errorMessageKey;

  public String getErrorMessageKey() {
    return errorMessageKey;
  }

  public void setErrorMessageKey(String errorMessageKey) {
    this.errorMessageKey = errorMessageKey;
  }
}
