/*
 * Maps any trip product to the same price-freeze summary page, ignoring the product and setting no
 * parameters.
 */
package com.caltarix.presentation.home.mapper

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.navigation.AutoPage

class UserMomentPriceFreezePageMapper(
    private val priceFreezeSummaryPage: AutoPage<String>
) : UserMomentPageMapper {
    override fun map(tripProduct: TripProduct): AutoPage<String> = priceFreezeSummaryPage
}
