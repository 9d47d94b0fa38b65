/*
 * Holds three private constants: a "booking" prefix and two JSON file names for stored messages.
 */
package com.caltarix.incidents.core.data.local;

public final class BookingCancellationMessageLocalDataSourceImplKt {
  private static final String BIM_PREFIX = "booking";

  private static final String BOOKING_BIM_FILENAME = "bookingimportantmessages.json";

  private static final String BOOKING_CANCELLATION_MSG_FILENAME = "bookingcancellationmessage.json";
}
