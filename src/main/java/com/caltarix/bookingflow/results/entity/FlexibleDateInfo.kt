/*
 * Prices one alternative date under a sort criterion; the defaults give an empty entry priced at
 * 0.
 */
package com.caltarix.bookingflow.results.entity

import com.caltarix.msl.model.flight.ItinerarySortCriteria

data class FlexibleDateInfo(val date: String = "", val type: ItinerarySortCriteria = ItinerarySortCriteria.MINIMUM_PURCHASABLE_PRICE, val price: Float = 0f, val currency: String = "")
