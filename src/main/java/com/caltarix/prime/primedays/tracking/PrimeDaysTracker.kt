/*
 * Reports one analytics event, a click on the prime-days countdown banner on the home page,
 * through the shared TrackerController with fixed category, action and label strings.
 */
package com.caltarix.prime.primedays.tracking

import com.caltarix.domain.common.tracking.TrackerController

class PrimeDaysTracker(private val trackerController: TrackerController) {
    fun trackOnCountdownBannerClicked() {
        trackerController.trackAnalyticsEvent(
            "Home",
            "prime_days",
            "prime-days_click:banner_pag:home"
        )
    }
}
