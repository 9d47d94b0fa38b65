/*
 * The three states a booking can be shown in; BookingDetail holds one.
 */
package com.caltarix.domain.booking.entities;

public enum DisplayStatus {
  CONFIRMED, PENDING, CANCELLED
}
