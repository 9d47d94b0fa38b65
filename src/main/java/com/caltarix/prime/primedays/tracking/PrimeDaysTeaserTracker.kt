/*
 * Sends the prime-day teaser page's analytics through the shared TrackerController: a screen view
 * for the page and a click event for each of its two buttons, all with fixed category, action and
 * label strings.
 */
package com.caltarix.prime.primedays.tracking

import com.caltarix.domain.common.tracking.TrackerController

class PrimeDaysTeaserTracker(private val trackerController: TrackerController) {

    fun trackScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime-day/")
    }

    fun trackOnSkipButtonClicked() {
        trackerController.trackAnalyticsEvent(
            "prime_day",
            "prime_day_header",
            "prime-day_click:skip_pag:prime-da"
        )
    }

    fun trackOnCTAClicked() {
        trackerController.trackAnalyticsEvent(
            "prime_day",
            "prime_day",
            "prime-day_click:cta_pag:prime-day"
        )
    }
}
