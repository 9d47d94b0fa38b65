/*
 * Supplies drawable resource ids from the UI module's R class for booking, flight and hotel icons.
 * Each method returns one fixed id, so mappers can fetch the icons through an instance instead of
 * referencing R directly.
 */
package com.caltarix.app.android.mytripslist.mapper;

import com.caltarix.ui.R;

public final class MyTripsResourcesProvider {

  public final int flightBookingIcon() {
    return R.drawable.ic_booking_flight;
  }

  public final int hotelIcon() {
    return R.drawable.ic_hotel;
  }

  public final int flightDepartureIcon() {
    return R.drawable.ic_flight_departure;
  }

  /**
   * The arrival icon uses the ic_flight_return drawable.
   */
  public final int flightArrivalIcon() {
    return R.drawable.ic_flight_return;
  }

  public final int checkInIcon() {
    return R.drawable.ic_booking_checkin;
  }

  public final int checkOutIcon() {
    return R.drawable.ic_booking_checkout;
  }

  public final int accommodationBookingIcon() {
    return R.drawable.ic_booking_bed;
  }
}
