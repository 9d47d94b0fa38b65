/*
 * Represents a price freeze as a trip product, carrying its status, its itinerary and its expiry
 * time in milliseconds.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeItinerary
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus

data class PriceFreezeProduct(val id: String, val status: PriceFreezeStatus, val itinerary: PriceFreezeItinerary, val expirationDateInMillis: Long) : TripProduct {

    /**
     * The freeze id serves as the trip product identifier.
     */
    override fun getIdentifier() = id
}
