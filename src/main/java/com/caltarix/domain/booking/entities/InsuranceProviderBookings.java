package com.caltarix.domain.booking.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The insurances of a booking, in booking order; never null.
 */
public class InsuranceProviderBookings {

  private List<InsuranceProviderBooking> bookings = new ArrayList<>();

  public List<InsuranceProviderBooking> getBookings() {
    return bookings;
  }

  public void setBookings(List<InsuranceProviderBooking> bookings) {
    this.bookings = bookings;
  }
}
