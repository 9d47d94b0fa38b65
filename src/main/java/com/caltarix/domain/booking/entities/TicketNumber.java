package com.caltarix.domain.booking.entities;

/**
 * A ticket issued for a section, with the traveller it belongs to.
 */
public class TicketNumber {

  private String number;
  private Integer numPassenger;

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public Integer getNumPassenger() {
    return numPassenger;
  }

  public void setNumPassenger(Integer numPassenger) {
    this.numPassenger = numPassenger;
  }
}
