package com.caltarix.baggageInFunnel.presentation.tracker

import com.caltarix.baggageInFunnel.presentation.model.BagWidgetTrackingModel
import com.caltarix.domain.common.tracking.TrackerController

class BagsWidgetTracker(private val trackerController: TrackerController) {

    /**
     * Holds three dash-separated numbers; nothing shown reads or writes it after construction.
     */
    var scenario: String = "0-0-0"

    fun onBagsWidgetOnLoad(model: BagWidgetTrackingModel) {
        // Category is sent empty here, unlike the CATEGORY constant other labels embed as their
        // page suffix.
        trackerController.trackAnalyticsEvent(
            category = "",
            action = ACTION,
            label = onWidgetOnLoad(
                widgetSce = model.widgetSce,
                maxDiscount = model.maxDiscount,
                screen = model.screen,
                nbPaxWhoCanSelectBags = model.noOfPaxWhoCanChooseBags(),
                isPrime = model.isPrime,
            )
        )
    }
}
