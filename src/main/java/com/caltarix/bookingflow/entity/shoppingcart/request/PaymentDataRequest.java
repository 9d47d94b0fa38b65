package com.caltarix.bookingflow.entity.shoppingcart.request;

/**
 * The payment part of a booking call.
 */
public class PaymentDataRequest {

  private ShoppingCartBookingRequest bookingRequest;

  public ShoppingCartBookingRequest getBookingRequest() {
    return bookingRequest;
  }

  public void setBookingRequest(ShoppingCartBookingRequest bookingRequest) {
    this.bookingRequest = bookingRequest;
  }
}
