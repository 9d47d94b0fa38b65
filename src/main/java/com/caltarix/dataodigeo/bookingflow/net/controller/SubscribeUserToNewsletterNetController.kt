/*
 * Subscribes a user to newsletters without reporting back: the request goes out synchronously with
 * a V5 Accept header built once in init, and the caller always gets Unit.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.UserSubscriptionDataRequest
import com.caltarix.domain.core.net.HeaderHelperInterface
import java.util.LinkedHashMap

class SubscribeUserToNewsletterNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (UserSubscriptionDataRequest) -> Unit {
    private val api: SubscriptionUserToNewsletterApi =
        serviceProvider.provideService(SubscriptionUserToNewsletterApi::class.java)
    private val headers: MutableMap<String, String>

    init {
        headers = LinkedHashMap()
        headerHelper.putAcceptV5(headers)
    }

    override fun invoke(userSubscriptionDataRequest: UserSubscriptionDataRequest) {
        val call = api.subscribeUserToNewsletter(headers, userSubscriptionDataRequest)
        // Whatever execute returns is discarded, so the outcome of the request never reaches the
        // caller.
        try {
            call.execute()
            userSubscriptionDataRequest.subscriptions.toString()
        } catch (e: Exception) {
            // Subscription failures are ignored
        }
    }

    companion object {
        private const val SUBSCRIBE_TO_NEWSLETTER = "SubscribeToNewsletter"
    }
}
