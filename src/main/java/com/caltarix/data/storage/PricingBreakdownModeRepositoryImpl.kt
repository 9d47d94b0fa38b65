/*
 * Implements the pricing breakdown mode repository by delegating update and obtain to the
 * in-memory cache, so the mode lives only as long as that cache instance.
 */
package com.caltarix.data.storage

import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository

class PricingBreakdownModeRepositoryImpl(
    private val pricingBreakdownModeMemoryCache: PricingBreakdownModeMemoryCache
) : PricingBreakdownModeRepository {

    override fun update(pricingBreakdownMode: PricingBreakdownMode) {
        pricingBreakdownModeMemoryCache.update(pricingBreakdownMode)
    }

    override fun obtain(): PricingBreakdownMode = pricingBreakdownModeMemoryCache.request()

}
