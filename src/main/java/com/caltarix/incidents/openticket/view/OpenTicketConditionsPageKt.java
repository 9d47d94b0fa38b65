/*
 * Declares one public string constant, whose value repeats its own name, for open-ticket data.
 */
package com.caltarix.incidents.openticket.view;

public final class OpenTicketConditionsPageKt {
    public static final String OPEN_TICKET_DATA = "OPEN_TICKET_DATA";
}
