/*
 * Reports a bags widget load as an analytics event under the pax_baggage action, with a label
 * built by BagsWidgetTrackerKt.onWidgetOnLoad.
 */
package com.caltarix.baggageInFunnel.presentation.tracker

import com.caltarix.baggageInFunnel.presentation.model.BagWidgetTrackingModel
import com.caltarix.domain.common.tracking.TrackerController

class BagsWidgetTracker(private val trackerController: TrackerController) {

    var scenario: String = "0-0-0"

    /**
     * The first argument is an empty string. The label takes, in order: widgetSce, maximum
     * discount, screen, the count of passengers who can choose bags, and the prime flag.
     */
    fun onBagsWidgetOnLoad(model: BagWidgetTrackingModel) {
        trackerController.trackAnalyticsEvent(
            "",
            ACTION,
            BagsWidgetTrackerKt.onWidgetOnLoad(
                model.widgetSce,
                model.maxDiscount,
                model.screen,
                model.noOfPaxWhoCanChooseBags(),
                model.isPrime,
            )
        )

    }
}
