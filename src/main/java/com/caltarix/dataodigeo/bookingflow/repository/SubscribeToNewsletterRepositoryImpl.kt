/*
 * Reports whether the user is subscribed to the newsletter, based on a preferences flag, and sends
 * subscription requests built from the buyer and main traveller through the network controller.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.dataodigeo.bookingflow.model.request.mapper.UserSubscriptionDataRequestMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeUserToNewsletterNetController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository

class SubscribeToNewsletterRepositoryImpl(
    preferencesController: PreferencesControllerInterface,
    private val subscribeUserToNewsletterNetController: SubscribeUserToNewsletterNetController,
    private val userSubscriptionDataRequestMapper: UserSubscriptionDataRequestMapper
) : SubscribeToNewsletterRepository {

    /**
     * Read once at construction and negated, since the flag records an unsubscribe; later changes
     * to the preference are not seen by this instance.
     */
    private val userSubscribed = !preferencesController.getBooleanValue("unsuscribeFromNewsletter")

    override fun isUserSubscribed() = userSubscribed

    override fun subscribe(
        buyer: Buyer,
        mainTraveller: Traveller
    ) = subscribeUserToNewsletterNetController(
        userSubscriptionDataRequestMapper.map(buyer, mainTraveller)
    )
}
