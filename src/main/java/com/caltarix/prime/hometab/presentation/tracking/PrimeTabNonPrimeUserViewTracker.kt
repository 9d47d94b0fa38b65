/*
 * Sends analytics for the Prime tab as shown to a non-member. It mirrors the member tracker's
 * shared interface but uses the prime_page category and the prime-ns page suffix. It holds no
 * state: each method is one call to the tracker controller, except carousel events, which go
 * through a benefits-carousel tracker built on the same controller.
 */
package com.caltarix.prime.hometab.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTracker
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTrackerImpl

class PrimeTabNonPrimeUserViewTracker(
    private val trackerController: TrackerController
) : PrimeTabTracker {
    private val primeBenefitsCarouselTracker: PrimeBenefitsCarouselTracker = PrimeBenefitsCarouselTrackerImpl(trackerController)

    override fun onCarouselPageChanged(position: Int) {
        // The carousel tracker gets the category and a ":prime-ns" suffix to add to its own label.
        primeBenefitsCarouselTracker.trackCarouselPageChanged(position, PRIME_PAGE_EVENT_LABEL, ":$PRIME_NS")
    }

    override fun onCarouselCardClicked() {
        primeBenefitsCarouselTracker.trackCarouselPageClicked(PRIME_PAGE_EVENT_LABEL, ":$PRIME_NS")
    }

    override fun onSearchWithPrimeClicked() {
        trackerController.trackAnalyticsEvent(PRIME_PAGE_EVENT_LABEL, SEARCH_BUTTON_EVENT, String.format(SEARCH_PRIME_LABEL, PRIME_NS))
    }

    override fun onTermsAndConditionsClicked() {
        trackerController.trackAnalyticsEvent(PRIME_PAGE_EVENT_LABEL, PRIME_INFORMATION_EVENT, String.format(TERMS_AND_CONDITIONS_PRIME_LABEL, PRIME_NS))
    }

    /**
     * This records a page view at the Prime tab path, not an event.
     */
    fun trackScreen() {
        trackerController.trackAnalyticsScreen(PRIME_TAB_SCREEN)
    }

    /**
     * This sends the login label under the search_button action, so it shares that action with the
     * search click.
     */
    fun trackOnLoginClicked() {
        trackerController.trackAnalyticsEvent(PRIME_PAGE_EVENT_LABEL, SEARCH_BUTTON_EVENT, String.format(LOG_IN_PRIME_LABEL, PRIME_NS))
    }

    private companion object {
        const val PRIME_PAGE_EVENT_LABEL = "prime_page"
        const val SEARCH_BUTTON_EVENT = "search_button"
        const val PRIME_INFORMATION_EVENT = "prime_information"
        const val SEARCH_PRIME_LABEL = "prime_search_pag:%1\$s"
        const val LOG_IN_PRIME_LABEL = "prime_login_pag:%1\$s"
        const val TERMS_AND_CONDITIONS_PRIME_LABEL = "prime_terms_conditions_pag:%1\$s"
        const val PRIME_TAB_SCREEN = "/A_app/prime/"
        const val PRIME_NS = "prime-ns"
    }
}
