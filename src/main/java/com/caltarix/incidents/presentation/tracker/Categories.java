/*
 * Holds the tracking category for trips, exposed through a single INSTANCE.
 */
package com.caltarix.incidents.presentation.tracker;

public final class Categories {

  public static final Categories INSTANCE = new Categories();

  private Categories() {
  }

  public static final String MY_TRIPS = "my_trips";
}
