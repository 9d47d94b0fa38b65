/*
 * String keys for the tickets-left funnel message and the timeout counter label.
 */
package com.caltarix.presentation.bookingflow.cms;

public final class KeysKt {
  public static final String LEFT_TICKETS_FUNNEL_MESSAGE = "passengersmanager_ticketsleft_info";
  public static final String TIMEOUT_COUNTER_MESSAGE = "odgtimeoutcounterview_messagelabel_text";
}
