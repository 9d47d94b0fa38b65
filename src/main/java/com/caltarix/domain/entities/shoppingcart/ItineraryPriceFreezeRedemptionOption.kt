/*
 * Groups four required, non-null parts of a redemption option into one serializable value.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class ItineraryPriceFreezeRedemptionOption(val fareItinerary: FareItinerary,
	val frozenCondition: FrozenCondition,
	val reference: Reference,
	val sellingPrice: SellingPrice) : Serializable
