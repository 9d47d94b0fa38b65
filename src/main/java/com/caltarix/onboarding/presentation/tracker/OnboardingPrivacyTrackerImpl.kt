/*
 * Records analytics for two privacy screens: the awareness page and the acceptance modal. Button
 * presses are sent as events tagged with the page they happen on.
 */
package com.caltarix.onboarding.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

class OnboardingPrivacyTrackerImpl(private val trackerController: TrackerController) : OnboardingPrivacyTracker {
    override fun trackPrivacyScreen() = trackerController.trackAnalyticsScreen("/A_app/onboarding/privacy-awareness/")

    /**
     * Opening the modal counts both as a screen view of the acceptance page and as a click event
     * on the awareness page.
     */
    override fun trackPrivacyModalDisplayed() {
        trackerController.trackAnalyticsScreen("/A_app/onboarding/privacy-acceptancy/")
        trackerController.trackAnalyticsEvent("/onboarding/privacy-awareness/", "onboarding", "open_privacy_settings_click")
    }

    override fun trackPrivacyModalAgreed() =
        trackerController.trackAnalyticsEvent("/onboarding/privacy-acceptancy/", "onboarding", "acceptandclose_privacy_click")

    override fun trackPrivacyModalLearnMore() =
        trackerController.trackAnalyticsEvent("/onboarding/privacy-acceptancy/", "onboarding", "learnmore_privacy_click")
}
