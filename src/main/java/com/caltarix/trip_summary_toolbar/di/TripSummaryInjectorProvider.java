/*
 * Lets an implementing holder hand out a TripSummaryInjector through one accessor.
 */
package com.caltarix.trip_summary_toolbar.di;

public interface TripSummaryInjectorProvider {
    TripSummaryInjector getTripSummaryInjector();
}
