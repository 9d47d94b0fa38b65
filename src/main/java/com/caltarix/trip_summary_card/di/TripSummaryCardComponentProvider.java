/*
 * Lets a host hand out the trip summary card root graph without exposing how it is built.
 */
package com.caltarix.trip_summary_card.di;

public interface TripSummaryCardComponentProvider {
  TripSummaryCardComponent provideTripSummaryCardComponent();
}
