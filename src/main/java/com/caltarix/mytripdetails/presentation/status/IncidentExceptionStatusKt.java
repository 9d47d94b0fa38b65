/*
 * Public copy keys, a title and a message, for the status that points the traveller to the
 * airline.
 */
package com.caltarix.mytripdetails.presentation.status;

public final class IncidentExceptionStatusKt {
    public static final String CHECKFLIGHTSTATUS_CONTACT_AIRLINE_TITLE = "checkflightstatus_contact_airline_title";
    public static final String CHECKFLIGHTSTATUS_CONTACT_AIRLINE_MESSAGE = "checkflightstatus_contact_airline_message";
}
