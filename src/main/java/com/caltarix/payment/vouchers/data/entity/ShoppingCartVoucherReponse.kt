/*
 * Groups a booking's itinerary, traveller requirements, collection options, total price and
 * promotional codes in the vouchers data layer. It is a plain class, not a data class, so it has
 * no generated equals, copy or toString.
 */
package com.caltarix.payment.vouchers.data.entity

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.PromotionalCodeRequest
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import java.math.BigDecimal

class ShoppingCartVoucherReponse(
    val itineraryShoppingItem: Itinerary,
    val requiredTravellerInformatItineraryShoppingItemion: List<TravellerRequiredFields>,
    val collectionOptions: List<ShoppingCartCollectionOption>,
    val bookindId: Long,
    val totalPrice: BigDecimal,
    val promotionalCodes: List<PromotionalCodeRequest>
)
