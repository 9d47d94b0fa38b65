package com.caltarix.bookingdetails.di;

/**
 * Implemented by whatever owns the component instance, so the booking details screens share one
 * component.
 */
public interface BookingDetailsComponentProvider {
  BookingDetailsComponent provideBookingDetailsComponent();
}
