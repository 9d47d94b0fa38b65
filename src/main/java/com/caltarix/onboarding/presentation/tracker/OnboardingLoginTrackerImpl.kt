/*
 * Turns each login-screen action into one analytics call. There is a screen view for the login
 * page, and each button press is a click event. All events share the same path and "onboarding"
 * string and differ only in their last label.
 */
package com.caltarix.onboarding.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

class OnboardingLoginTrackerImpl(private val trackerController: TrackerController) : OnboardingLoginTracker {

    override fun trackOnboardingScreen() = trackerController.trackAnalyticsScreen("/A_app/onboarding/login/")

    override fun onPrimePressed() = trackerController.trackAnalyticsEvent("/onboarding/login/", "onboarding", "primemember_click")

    override fun onRegisterPressed() = trackerController.trackAnalyticsEvent("/onboarding/login/", "onboarding", "register_click")

    override fun onLoginPressed() = trackerController.trackAnalyticsEvent("/onboarding/login/", "onboarding", "login_click")

    /**
     * Unlike the other labels, the skip label ends with the screen path.
     */
    override fun onSkipPressed() = trackerController.trackAnalyticsEvent("/onboarding/login/", "onboarding", "skip_click_/onboarding/login/")
}
