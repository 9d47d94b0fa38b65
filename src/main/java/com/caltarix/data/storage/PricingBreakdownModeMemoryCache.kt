/*
 * Holds the current pricing breakdown mode only in memory, starting at DEFAULT; clear resets it to
 * DEFAULT, and nothing survives the instance.
 */
package com.caltarix.data.storage

import com.caltarix.domain.entities.PricingBreakdownMode

class PricingBreakdownModeMemoryCache {

    private var pricingBreakdownMode = PricingBreakdownMode.DEFAULT

    fun request(): PricingBreakdownMode = pricingBreakdownMode

    fun update(pricingBreakdownMode: PricingBreakdownMode) {
        this.pricingBreakdownMode = pricingBreakdownMode
    }

    fun clear() {
        pricingBreakdownMode = PricingBreakdownMode.DEFAULT
    }
}
