/*
 * Lets an implementer expose the trip summary card injector to callers.
 */
package com.caltarix.trip_summary_card.di

interface TripSummaryCardInjectorProvider {
    fun getTripSummaryCardInjector(): TripSummaryCardInjector
}
