/*
 * Sends onboarding analytics for the welcome screen, the benefits screen and the benefits
 * carousel. Only carousel tracking keeps state: currentPosition holds the last reported page, so
 * each new label can say whether the user moved forward or back. To get correct direction labels,
 * reuse the same instance for every page change of one carousel.
 */
package com.caltarix.prime.onboarding.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController

class PrimeOnBoardingTrackerImpl(private val trackerController: TrackerController) : PrimeOnBoardingTracker {

    /**
     * Starts at 0, the first page, so the first swipe to page 1 is labelled next.
     */
    private var currentPosition = 0

    override fun trackOnCarouselPageChanged(currentPosition: Int) {
        val newCarouselLabel = getCarouselLabel(getDirectionPrefix(currentPosition), currentPosition)
        trackerController.trackAnalyticsEvent("prime_onboarding", "prime_benefits", newCarouselLabel)
        // Updated only after the label is built, because getDirectionPrefix must compare against
        // the previous page.
        this.currentPosition = currentPosition
    }

    override fun trackOnSetUpYourAccountButtonClicked() {
        trackerController.trackAnalyticsEvent("prime_onboarding", "prime_benefits", "account_click_pag:onboard")
    }

    override fun trackWelcomeScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime/onboarding/")
    }

    override fun trackWelcomeOnCtaClick() {
        trackerController.trackAnalyticsEvent("prime_onboarding_welcome", "prime_welcome", "go_click_pag:onboard-welcome")
    }

    override fun trackBenefitsScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime/onboarding/benefits/")
    }

    private fun getDirectionPrefix(position: Int): String {
        // Equal positions count as previous, for example page 0 reported again at the start.
        return if (position > currentPosition) {
            "next"
        } else {
            "previous"
        }
    }

    private fun getCarouselLabel(prefix: String, position: Int): String {
        // For example, moving from page 0 to page 1 gives "next_benefit_2_pag:onboard", because
        // the page number in the label is one-based.
        return "Y_benefit_Z_pag:onboard".replace("Y", prefix).replace("Z", (position + 1).toString())
    }

    /**
     * Skip clicks send nothing during onboarding.
     */
    override fun trackWelcomeOnSkipButtonClick() {}
}
