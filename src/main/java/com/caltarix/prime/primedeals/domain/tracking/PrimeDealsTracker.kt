/*
 * Declares the analytics calls the weekend deals flow makes, one per user action or load event,
 * which implementations turn into tracked events.
 */
package com.caltarix.prime.primedeals.domain.tracking

interface PrimeDealsTracker {

    fun trackOnBannerShown()
    fun trackOnEntryPointClicked(source: String?)
    fun trackOnDealsLoaded(sizeList: List<Int>)
    fun trackOnCarouselItemClicked(
        origin: Int,
        passengers: Int,
        wd: Int,
        position: Int,
        dealIndex: Int,
        isTop: Boolean,
        hasDeal: Boolean
    )
    fun trackScreen()

    fun trackOnPassengersSelection(passengers: Int)
    fun trackOnOriginSelection()
    fun trackOnOriginErrorSelection()
    /**
     * isRoundTrip defaults to true, and overrides inherit that default, so callers that omit it
     * report a round trip.
     */
    fun trackOnResultsLoaded(
        isRoundTrip: Boolean =  true,
        isPrime: Boolean,
        numPassengers: Int,
        price: Double,
        referencePrice: Double
    )
}
