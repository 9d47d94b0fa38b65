/*
 * Holds two private string constants, "AIRLINE_PENDING" and "AIRLINE_REQUESTED".
 */
package com.caltarix.incidents.core.data.bim.net;

public final class BookingMessageMapperKt {
  private static final String AIRLINE_PENDING_MSL = "AIRLINE_PENDING";
  private static final String AIRLINE_REQUESTED_MSL = "AIRLINE_REQUESTED";
}
