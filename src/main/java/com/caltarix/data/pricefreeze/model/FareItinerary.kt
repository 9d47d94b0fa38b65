/*
 * Pairs a fare price with its segments, which default to empty when none are given.
 */
package com.caltarix.data.pricefreeze.model

data class FareItinerary(
    val price: Price,
    val segments: List<Segment> = arrayListOf()
)
