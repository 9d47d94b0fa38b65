/*
 * Sends one analytics screen view for the onboarding welcome page.
 */
package com.caltarix.onboarding.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

class OnboardingWelcomeTrackerImpl(private val trackerController: TrackerController) : OnboardingWelcomeTracker {
    override fun trackWelcomeScreen() = trackerController.trackAnalyticsScreen("/A_app/onboarding/welcome/")
}
