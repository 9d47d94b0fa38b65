/*
 * Chooses the new baggage selector flow only when the prime market is active and the collection
 * has prime price savings; otherwise it uses the legacy flow.
 */
package com.caltarix.presentation.bookingflow.passenger

class BaggageSelectorFlowRouter(
    private val flow: Flow
) {

    fun route(isPrimeMarketActive: Boolean, hasPrimePriceSavings: Boolean, isPrime: Boolean) {
        if (isPrimeMarketActive && hasPrimePriceSavings) {
            flow.showBaggageSelectorFlow(isPrime)
        } else {
            flow.showLegacySelectorFlow()
        }
    }

    interface Flow {
        fun showBaggageSelectorFlow(isPrime: Boolean)
        fun showLegacySelectorFlow()
    }
}
