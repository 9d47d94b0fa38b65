/*
 * Subscribes the buyer to the newsletter together with the first stored traveller, but only when
 * the newsletter repository reports the user as subscribed. If that check is false, nothing
 * happens. If no travellers are stored, nothing is subscribed and a non-fatal exception is logged
 * instead.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository

class SubscribeUserToNewsletterInteractor(
    private val subscribeToNewsletterRepository: SubscribeToNewsletterRepository,
    private val travellersRepository: TravellersRepository,
    private val crashlyticsController: CrashlyticsController
) {

    fun execute(buyer: Buyer) {
        if (subscribeToNewsletterRepository.isUserSubscribed()) {
            val travellers = travellersRepository.obtain()
            if (travellers.isNotEmpty()) {
                // Only the first traveller is passed on; any others are ignored.
                subscribeToNewsletterRepository.subscribe(buyer, travellers[0])
            } else {
                crashlyticsController.trackNonFatal(Exception(NON_SUBSCRIBE_MESSAGE))
            }
        }
    }

    companion object {
        private const val NON_SUBSCRIBE_MESSAGE = "Buyer or Traveller list are NULL"
    }
}
