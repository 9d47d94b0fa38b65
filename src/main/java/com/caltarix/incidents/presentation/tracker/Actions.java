/*
 * Holds tracking action names as constants. The private constructor and the INSTANCE field make
 * that object the only instance.
 */
package com.caltarix.incidents.presentation.tracker;

public final class Actions {

  public static final Actions INSTANCE = new Actions();

  private Actions() {
  }

  public static final String INCIDENTS_MANAGER = "incidents_manager";
  public static final String TRIP_DETAILS = "trip_details";
  public static final String OPEN_TICKET_CONDITIONS = "trip_details_flexible_ticket";
}
