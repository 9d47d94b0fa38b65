/*
 * Sends analytics for the free extension flow through the shared TrackerController. One instance
 * serves as both the welcome tracker and the result tracker. Screen views are sent as path
 * strings. Clicks are sent as events that share one category and one action, with a label naming
 * the click and its page. The class holds no state, so its methods can be called in any order.
 */
package com.caltarix.prime.onboarding.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController

class PrimeExtensionTracker(private val trackerController: TrackerController) : PrimeOnBoardingWelcomeTracker, PrimeExtensionResultTracker {

    override fun trackWelcomeScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime/free-extension/")
    }

    override fun trackWelcomeOnCtaClick() {
        trackerController.trackAnalyticsEvent(
            "prime_free_extension",
            "free_extension",
            "free_extension_click_pag:free-extension"
        )
    }

    override fun trackOnSuccessScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime/free-extension/confirmation/")
    }

    /**
     * A failure is reported under the already-enjoyed path, not a generic failure path.
     */
    override fun trackOnFailureScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime/free-extension-already-enjoyed/")
    }

    override fun trackOnSuccessCtaClick() {
        trackerController.trackAnalyticsEvent(
            "prime_free_extension",
            "free_extension",
            "free_extension_finish_pag:free-extension-conf"
        )
    }

    /**
     * Same category and action as the other clicks; only the skip label differs.
     */
    override fun trackWelcomeOnSkipButtonClick() {
        trackerController.trackAnalyticsEvent(
            "prime_free_extension",
            "free_extension",
            "free_extension_skip_pag:free-extension"
        )
    }
}
