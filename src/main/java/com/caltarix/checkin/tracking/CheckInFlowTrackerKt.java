/*
 * Time constants for the check-in tracker, in hours and in seconds.
 */
package com.caltarix.checkin.tracking;

import kotlin.ranges.IntRange;

public final class CheckInFlowTrackerKt {
  /**
   * IntRange includes both ends, so hours 9 through 23 match while 8 and 24 do not.
   */
  static final IntRange BETWEEN_24_AND_8_HOURS = new IntRange(9, 23);
  private static final int SEVEN_DAYS = 7;
  private static final int ONE_DAY = 24;
  private static final String NA = "NA";
  /**
   * Seconds per day, e.g. 172800 / 86400 = 2 days.
   */
  public static final int DAYS_FROM_SECONDS = 86400;
  public static final int HOURS_FROM_SECONDS = 3600;
  public static final int TWENTY_FOUR_HOURS = 24;
  public static final int EIGHT_HOURS = 8;
}
