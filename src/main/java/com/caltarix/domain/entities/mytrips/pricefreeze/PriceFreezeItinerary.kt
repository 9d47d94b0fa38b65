/*
 * Top of the nesting: itinerary to legs, segments, sections, then locations.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

data class PriceFreezeItinerary(val legs: List<PriceFreezeLeg>, val tripType: PriceFreezeTripType)
