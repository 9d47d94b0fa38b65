/*
 * Holds one traveller's baggage and seat selections; both lists start empty, are mutable and can
 * be filled in place, and the traveller defaults to null.
 */
package com.caltarix.domain.entities.ancillaries.common

import com.caltarix.domain.entities.ancillaries.baggages.BaggageSelected
import com.caltarix.domain.entities.mytrips.Traveller

data class AncillaryPurchase (var traveller: Traveller? = null,
                              var baggagesSelected: MutableList<BaggageSelected> = mutableListOf(),
                              var seatsSelected: MutableList<SeatSelected> = mutableListOf())
