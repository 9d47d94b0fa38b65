/*
 * Holds an expiry constant: 5 * 60000.0 gives 300000 milliseconds, stored as a double.
 */
package com.caltarix.dataodigeo.bookings.repository;

public final class BookingsRepositoryImplKt {

  private static final double EXPIRATION_MILLIS = 5 * 60000.0;

}
