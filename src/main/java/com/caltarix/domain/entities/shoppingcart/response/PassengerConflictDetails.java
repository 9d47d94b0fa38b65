package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * An earlier booking of the same passengers that the new one conflicts with, its status and its
 * record locators.
 */
public class PassengerConflictDetails implements Serializable {

  private String bookingStatus;
  private List<String> pnrs;

  public String getBookingStatus() {
    return bookingStatus;
  }

  public List<String> getPnrs() {
    return pnrs;
  }
}
