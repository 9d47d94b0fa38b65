/*
 * Nested baggage condition lists plus an optional average fee already included in the price.
 */
package com.caltarix.bookingflow.entity.shoppingcart

import com.caltarix.domain.entities.bookingflow.BaggageConditions

data class BaggageInformation(
    val baggageConditions: List<List<BaggageConditions>>,
    val averageBaggageFeeIncludedInPrice: Double?
)
