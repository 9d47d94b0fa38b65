/*
 * Check-in file name and v4 directory pattern; the %s placeholder needs one format argument.
 */
package com.caltarix.checkin.data;

public final class CheckinPathsKt {
  public static final String CHECKIN_FILE = "checkin.json";
  public static final String CHECKIN_DIRECTORY_V4 = "/%s/checkin/v4";

}
