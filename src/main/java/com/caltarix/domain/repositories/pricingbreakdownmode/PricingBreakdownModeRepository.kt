package com.caltarix.domain.repositories.pricingbreakdownmode

import com.caltarix.domain.entities.PricingBreakdownMode

/**
 * The pricing breakdown mode of the current booking funnel.
 */
interface PricingBreakdownModeRepository {

    fun update(pricingBreakdownMode: PricingBreakdownMode)

    fun obtain(): PricingBreakdownMode
}
