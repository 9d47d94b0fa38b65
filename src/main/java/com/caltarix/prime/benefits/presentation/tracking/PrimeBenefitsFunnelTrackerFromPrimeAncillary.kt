/*
 * Implements the funnel tracker with both carousel callbacks doing nothing. As a result, no
 * analytics event is sent for card clicks or page changes.
 */
package com.caltarix.prime.benefits.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController

internal class PrimeBenefitsFunnelTrackerFromPrimeAncillary(
    trackerController: TrackerController
) : BenefitsFunnelTracker {

    private val primeBenefitsCarouselTracker: PrimeBenefitsCarouselTracker =
        PrimeBenefitsCarouselTrackerImpl(trackerController)

    override fun onCarouselCardClicked() {
        // Not tracked
    }

    override fun onCarouselPageChanged(page: Int) {
        // Not tracked
    }
}
