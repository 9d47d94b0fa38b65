/*
 * Describes one shopping-cart itinerary item as a mutable data class whose fields are all nullable
 * and default to null, so any subset may be absent.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.PassengerConflictDetails
import java.math.BigDecimal

data class ItineraryShoppingItem @JvmOverloads constructor(
        var itinerary: Itinerary? = null,
        var price: BigDecimal? = null,
        var baggageFee: BigDecimal? = null,
        var lastTicketingDate: String? = null,
        var passengersConflictDetails: List<PassengerConflictDetails>? = null,
        var pnrs: List<String>? = null,
        var seatPreferencesSelectionSet: SeatPreferencesSelectionSetResponse? = null,
        var boardingPreferencesSelection: BoardingPreferencesSelection? = null,
        var freeCancellation: Long? = null,
        var ticketsLeft: Int? = null
)
