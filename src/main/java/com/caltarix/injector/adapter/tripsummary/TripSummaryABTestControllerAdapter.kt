/*
 * Exposes the trip summary header A/B decision to the toolbar module by asking ABTestController on
 * every call.
 */
package com.caltarix.injector.adapter.tripsummary

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.trip_summary_toolbar.domain.ab.TripSummaryAbTestController

class TripSummaryABTestControllerAdapter(private val abTestController: ABTestController) : TripSummaryAbTestController {
    override fun shouldShowTripSummaryHeader(): Boolean {
        return abTestController.shouldShowTripSummaryHeader()
    }
}
