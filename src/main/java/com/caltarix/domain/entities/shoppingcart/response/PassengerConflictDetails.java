package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * An earlier booking of the same passengers that the new one conflicts with, and its status.
 */
public class PassengerConflictDetails implements Serializable {

  private String bookingStatus;

  public String getBookingStatus() {
    return bookingStatus;
  }
}
