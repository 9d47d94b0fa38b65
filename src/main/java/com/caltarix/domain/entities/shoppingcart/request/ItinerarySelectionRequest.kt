/*
 * Groups a fare itinerary key, its segment keys and an optional pricing breakdown mode into one
 * Serializable value.
 */
package com.caltarix.domain.entities.shoppingcart.request

import com.caltarix.domain.entities.PricingBreakdownMode
import java.io.Serializable

data class ItinerarySelectionRequest(
    var pricingBreakdownMode: PricingBreakdownMode?,
    var fareItineraryKey: String,
    var segmentKeys: List<String>
) : Serializable
