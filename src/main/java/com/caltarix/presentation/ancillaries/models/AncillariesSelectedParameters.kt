/*
 * Mutable holder tying a booking id to seat, baggage and card collection-method selections, all
 * null until a caller assigns them.
 */
package com.caltarix.presentation.ancillaries.models

import com.caltarix.domain.entities.ancillaries.seats.SeatSelectedUIModel
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod

class AncillariesSelectedParameters(
    val bookingId: String
) {
    var selectedSeats: Map<Int, List<SeatSelectedUIModel>>? = null
    var selectedBaggages: Map<Int, Int>? = null
    var collectionMethod: Set<CreditCardCollectionMethod>? = null
}
