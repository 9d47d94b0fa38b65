/*
 * Reports whether the trip summary header should be shown.
 */
package com.caltarix.trip_summary_toolbar.domain.ab

interface TripSummaryAbTestController {
    fun shouldShowTripSummaryHeader(): Boolean
}
