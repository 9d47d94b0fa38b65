package com.caltarix.domain.booking.entities;

/**
 * A seat a traveller holds from one place to another.
 */
public class Seat {

  private Location from;
  private Location to;
  private SeatDescription seatDescription;

  public Location getFrom() {
    return from;
  }

  public void setFrom(Location from) {
    this.from = from;
  }

  public Location getTo() {
    return to;
  }

  public void setTo(Location to) {
    this.to = to;
  }

  public SeatDescription getSeatDescription() {
    return seatDescription;
  }

  public void setSeatDescription(SeatDescription seatDescription) {
    this.seatDescription = seatDescription;
  }
}
