/*
 * Couples an ApparentPrice with an ItinerarySortCriteria value; when none is given, the criteria
 * defaults to MINIMUM_PURCHASABLE_PRICE.
 */
package com.caltarix.dataodigeo.bookingflow.results.net

import com.caltarix.msl.model.flight.ItinerarySortCriteria

data class ApparentPriceEntity(
    val apparentPrice: ApparentPrice = ApparentPrice(),
    val apparentPriceCriteria: ItinerarySortCriteria = ItinerarySortCriteria.MINIMUM_PURCHASABLE_PRICE
)
