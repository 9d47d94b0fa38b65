package com.caltarix.domain.booking.entities;

/**
 * The seat a traveller holds, as printed (row and column, e.g. 12C).
 */
public class SeatDescription {

  private String assignedSeat;

  public String getAssignedSeat() {
    return assignedSeat;
  }

  public void setAssignedSeat(String assignedSeat) {
    this.assignedSeat = assignedSeat;
  }
}
