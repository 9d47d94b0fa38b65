package com.caltarix.msl.model.booking;

/**
 * Booking state shown to the user, separate from the raw bookingStatus string.
 */
public enum DisplayStatus {
  CONFIRMED, PENDING, CANCELLED
}
