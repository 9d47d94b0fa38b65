/*
 * Groups a fare itinerary, its frozen condition, a reference and a selling price into one value.
 */
package com.caltarix.data.pricefreeze.model

data class ItineraryPriceFreezeRedemptionOption(
    val fareItinerary: FareItinerary,
    val frozenCondition: FrozenCondition,
    val reference: Reference,
    val sellingPrice: SellingPrice
)
