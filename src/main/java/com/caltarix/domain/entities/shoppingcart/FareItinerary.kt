package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

/**
 * The price of a frozen itinerary and its segments, in response order.
 */
data class FareItinerary(
    val price: Price,
    val segments: List<Segment>
) : Serializable
