/*
 * Sends carousel analytics events through TrackerController under the category "prime_benefits",
 * passing the caller's category and a built label as the other two arguments. The last reported
 * page is kept in currentPage, so page changes are reported only when the page differs. Clicks are
 * tagged with that stored page.
 */
package com.caltarix.prime.benefits.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController

internal class PrimeBenefitsCarouselTrackerImpl(
    private val trackerController: TrackerController
) : PrimeBenefitsCarouselTracker {

    /**
     * Starts at 0, so an initial trackCarouselPageChanged(0, …) sends nothing; only a later move
     * away from page 0 is tracked.
     */
    private var currentPage = 0

    override fun trackCarouselPageChanged(page: Int, category: String, tail: String) {
        if (page != currentPage) {
            // The label is built before currentPage is updated, because the direction comes from
            // comparing against the old page.
            trackerController.trackAnalyticsEvent(category, CAROUSEL_CATEGORY, getLabelToTrackCurrentPage(page, tail))
            currentPage = page
        }
    }

    override fun trackCarouselPageClicked(category: String, tail: String) {
        trackerController.trackAnalyticsEvent(category, CAROUSEL_CATEGORY, getLabelToTrackBenefitClicked(currentPage, tail))
    }

    private fun getLabelToTrackCurrentPage(page: Int, tail: String): String {
        val direction = if (page < currentPage) PREVIOUS else NEXT
        // Pages are zero-based; the label uses page + 1, e.g. moving from 1 to 2 gives
        // "next_benefit_3_pag" plus tail.
        return (CAROUSEL_SWIPE_LABEL.replace("Y", direction).replace("Z", page.plus(1).toString())) + tail
    }

    private fun getLabelToTrackBenefitClicked(page: Int, tail: String): String {
        // Uses the stored page, e.g. currentPage 0 gives "click_benefit_1_pag" plus tail.
        return (CAROUSEL_CLICK_LABEL.replace("Z", page.plus(1).toString())) + tail
    }


    private companion object {

        const val CAROUSEL_CATEGORY = "prime_benefits"

        const val CAROUSEL_SWIPE_LABEL = "Y_benefit_Z_pag"

        const val CAROUSEL_CLICK_LABEL = "click_benefit_Z_pag"

        const val PREVIOUS = "previous"

        const val NEXT = "next"

    }

}
