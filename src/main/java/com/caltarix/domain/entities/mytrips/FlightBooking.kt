/*
 * Carries one flight booking's buyer, price, travellers, insurances, itinerary and locale as a
 * data class.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.common.Price
import java.util.Locale

data class FlightBooking @JvmOverloads constructor(
    val identifier: String,
    val status: BookingDisplayStatus,
    val buyer: Buyer,
    val price: Price,
    val travellers: List<Traveller>,
    val insurances: List<Insurance>,
    val itinerary: Itinerary,
    val locale: Locale,
    val isEnriched: Boolean,
    var postsellServiceOptionBooking: List<PostsellServiceOptionBooking>? = null,
    var ancillariesPurchaseInfo: AncillariesPurchaseInfo? = null,
)
