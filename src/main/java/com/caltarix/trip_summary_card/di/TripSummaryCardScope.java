/*
 * Runtime-retained annotation that marks the trip summary card's root graph.
 */
package com.caltarix.trip_summary_card.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TripSummaryCardScope {
}
