/*
 * Connects the presenter to the two debug pages it can open. One page gets the PriceFreezeProduct
 * to show, and the other opens with Unit as its only data.
 */
package com.caltarix.app.android.home.debugoptions.pricefreeze

import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.navigation.Page

class PriceFreezeDebugNavigator(
        private val pastPriceFreezeDebugPage: Page<PriceFreezeProduct>,
        private val priceFreezeTripDebugPage: Page<Unit>
) {
    fun navigateToPastPriceFreeze(priceFreezeProduct: PriceFreezeProduct) = pastPriceFreezeDebugPage.navigate(priceFreezeProduct)

    fun navigateToPriceFreezeTrip() = priceFreezeTripDebugPage.navigate(Unit)
}
