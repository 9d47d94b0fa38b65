/*
 * Models one leg as a list of segments, between itinerary and segment.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

data class PriceFreezeLeg(val segments: List<PriceFreezeSegment>)
