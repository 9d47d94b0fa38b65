/*
 * Holds the storage file name constant for version 4 user bookings.
 */
package com.caltarix.dataodigeo.bookings.v4.storage;

public final class BookingV4StorageControllerKt {

  public static final String SECURE_BOOKINGS_USER_FILENAME_V4 = "Secureuserbookings_v4.json";
}
