/*
 * Text keys for the tickets-left notice, one for a single ticket and one for several.
 */
package com.caltarix.presentation.bookingflow.ticketsleft.cms;

public final class KeysKt {

    public static final String FUNNEL_LAST_X_TICKETS_LEFT = "results_last_x_ticketsleft";

    public static final String FUNNEL_LAST_1_TICKET_LEFT = "results_last_1_ticketsleft";
}
