package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * The resident discount check of one traveller, who is known by their number as a string ("1"
 * for the first).
 */
public class TravellerResidentValidation implements Serializable {

  private String numPassenger;
  private Status status;

  public String getNumPassenger() {
    return numPassenger;
  }

  public Status getStatus() {
    return status;
  }

  /**
   * The outcome of the check.
   */
  public static class Status implements Serializable {

    private ResidentValidationType residentValidationType;

    public ResidentValidationType getResidentValidationType() {
      return residentValidationType;
    }
  }
}
