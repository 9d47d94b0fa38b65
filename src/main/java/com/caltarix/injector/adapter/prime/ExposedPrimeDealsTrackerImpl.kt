/*
 * Bridges the domain-level ExposedPrimeDealsTracker to the prime deals module's PrimeDealsTracker.
 * Every method forwards to the method of the same name with its arguments unchanged, and nothing
 * is filtered, counted or reordered here, so whatever a caller passes is what gets tracked.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.prime.tracking.ExposedPrimeDealsTracker
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker

class ExposedPrimeDealsTrackerImpl(
    private val primeDealsTracker: PrimeDealsTracker
) : ExposedPrimeDealsTracker {

    override fun trackScreen() {
        primeDealsTracker.trackScreen()
    }

    override fun trackOnBannerShown() {
        primeDealsTracker.trackOnBannerShown()
    }

    override fun trackOnDealsLoaded(sizeList: List<Int>) {
        primeDealsTracker.trackOnDealsLoaded(sizeList)
    }

    override fun trackOnCarouselItemClicked(
        position: Int,
        dealsCount: Int,
        rank: Int,
        section: Int,
        count: Int,
        isSelected: Boolean,
        isHighlighted: Boolean
    ) {
        // The seven arguments are passed in declaration order; five of them are Int, so swapping
        // two in either signature would still compile but would mix up the tracked values.
        primeDealsTracker.trackOnCarouselItemClicked(
            position,
            dealsCount,
            rank,
            section,
            count,
            isSelected,
            isHighlighted
        )
    }

    override fun trackOnPassengersSelection(passengers: Int) {
        primeDealsTracker.trackOnPassengersSelection(passengers)
    }

    override fun trackOnOriginSelection() {
        primeDealsTracker.trackOnOriginSelection()
    }

    override fun trackOnOriginErrorSelection() {
        primeDealsTracker.trackOnOriginErrorSelection()
    }
}
