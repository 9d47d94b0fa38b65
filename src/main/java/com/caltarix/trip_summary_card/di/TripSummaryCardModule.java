/*
 * Holds no bindings or members; the root builder does not take it.
 */
package com.caltarix.trip_summary_card.di;

public final class TripSummaryCardModule {
}
