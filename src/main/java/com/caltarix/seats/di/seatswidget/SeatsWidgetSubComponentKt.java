/*
 * Holds the qualifier name under which the widget's booking id String is bound.
 */
package com.caltarix.seats.di.seatswidget;

public final class SeatsWidgetSubComponentKt {
  public static final String BOOKING_ID = "bookingId";
}
