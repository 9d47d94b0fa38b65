package com.caltarix.bookingflow.entity.shoppingcart.request;

/**
 * Where the payment page (3-D Secure, external payment) sends the user back to.
 */
public class UserInteractionNeededRequest {

  private String returnUrl;

  public String getReturnUrl() {
    return returnUrl;
  }

  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
  }
}
