/*
 * Sends baggage feedback-screen analytics through the TrackerController, and phone-call tracking
 * sends nothing.
 */
package com.caltarix.presentation.ancillaries

import com.caltarix.domain.common.tracking.TrackerController

class BaggageFeedbackTracker(private val tracker: TrackerController) : AncillariesFeedbackTrackingInterface {

    override fun trackNavigatesToMyTripsOnSuccess(status: String) {
        // The status fills the placeholder, so "ok" gives the action "area_baggage_ok".
        tracker.trackAnalyticsEvent("my_trips", "area_baggage_%s".format(status), "return_to_mytrips")
    }

    override fun trackMakesPhoneCall() {
        // not implemented
    }
}
