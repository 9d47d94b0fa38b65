/*
 * Unsubscribes an email from newsletters with one synchronous call, using a V5 Accept header map
 * built once in init. The outcome is only written to the Android log, as OK or KO under a fixed
 * tag, and the caller always gets Unit.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import android.util.Log
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface
import java.util.LinkedHashMap

class UnSubscribeUserToNewsletterNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Unit {
    private val api: SubscriptionUserToNewsletterApi =
        serviceProvider.provideService(SubscriptionUserToNewsletterApi::class.java)
    private val headers: MutableMap<String, String>

    init {
        headers = LinkedHashMap()
        headerHelper.putAcceptV5(headers)
    }

    override fun invoke(email: String) {
        // This API takes the email before the headers, the reverse of the other controllers here.
        val call = api.unSubscribeUserToNewsletterApi(email, headers)
        try {
            call.execute()
            Log.i(UNSUBSCRIBE_TO_NEWSLETTER, "OK")
        } catch (e: Exception) {
            Log.i(UNSUBSCRIBE_TO_NEWSLETTER, "KO")
        }
    }

    companion object {
        private const val UNSUBSCRIBE_TO_NEWSLETTER = "UnSubscribeToNewsletter"
    }
}
