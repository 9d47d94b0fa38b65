/*
 * Gets the trip summary card component from the Application, which must implement
 * TripSummaryCardComponentProvider and return a non-null component. toolbarSubComponent exposes
 * the toolbar subcomponent builder.
 */
package com.caltarix.trip_summary_card.di

import android.app.Activity

fun Activity.tripSummaryCardComponent(): TripSummaryCardComponent {
    (applicationContext as? TripSummaryCardComponentProvider)?.let {
        it.provideTripSummaryCardComponent()?.let { component ->
            return component
        }
    }
    // Reached both when the application is not a provider and when the provider returns null.
    throw IllegalStateException("TripSummaryCardComponentProvider not implemented: $applicationContext")
}

fun TripSummaryCardComponent.toolbarSubComponent() = tripSummaryCardToolbarComponentBuilder()
