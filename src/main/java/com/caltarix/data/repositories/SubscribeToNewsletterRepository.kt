/*
 * A contract to check the user's newsletter subscription and to subscribe using a buyer and
 * traveller.
 */
package com.caltarix.data.repositories

import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.response.Buyer

interface SubscribeToNewsletterRepository {
    fun isUserSubscribed(): Boolean
    fun subscribe(buyer: Buyer, traveller: Traveller)
}
