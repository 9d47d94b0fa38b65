/*
 * Holds the storage file name constant for version 4 imported bookings.
 */
package com.caltarix.dataodigeo.bookings.v4.storage;

public final class ImportBookingV4StorageControllerKt {
  public static final String SECURE_IMPORT_BOOKINGS_USER_FILENAME_4 =
      "SecureImportBookingDataSource_v4.json";
}
