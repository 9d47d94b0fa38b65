/*
 * Chooses the voluntary change web view URL and header for a booking. The A/B flag fixed at
 * construction decides between a localized URL template filled with booking id, email and market
 * locale, and a newer base URL followed by the encrypted booking JSON. The title depends only on
 * whether the request is a cancellation.
 */
package com.caltarix.mytripdetails.domain

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.security.Cipher

/**
 *
 * Provides the url and title to be loaded in the voluntary change web view
 */
class GetVoluntaryChangeUrlInteractor(
    private val localizables: GetLocalizablesInterface,
    private val market: Market,
    abTests: ABTestController,
    private val cipher: Cipher
) {
    /**
     * Read once here, so one instance keeps the same URL scheme even if the A/B assignment changes
     * later.
     */
    private val shouldShowNewMMB = abTests.shouldShowNewMMB()

    fun getWebPageModel(bookingId: String, userEmail: String, toBeDeleted: Boolean): WebViewPageModel {
        val url = when (shouldShowNewMMB) {
            true -> createNewMMBUrl(bookingId, userEmail)
            false -> localizables.getString(BASE_URL, bookingId, userEmail, market.locale)
        }
        val title = obtainTitle(toBeDeleted)
        return WebViewPageModel(url = url, title = title)
    }

    private fun createNewMMBUrl(
        bookingId: String,
        userEmail: String
    ): String {
        val manageMyBookingUrl = localizables.getString(MANAGE_MY_BOOKING_MANAGE_NEW_URL)
        // Booking id and email are interpolated as-is into the JSON before encryption.
        val json = "{\"bookingId\":\"$bookingId\",\"mail\":\"$userEmail\"}"
        return "$manageMyBookingUrl${cipher.encryptString(json)}"
    }

    private fun obtainTitle(toBeDeleted: Boolean): String =
        if (toBeDeleted) {
            localizables.getString(TITLE_CANCELLATION)
        } else {
            localizables.getString(TITLE)
        }

    companion object {
        /**
         * Private key for the new URL base; the other keys are public.
         */
        private const val MANAGE_MY_BOOKING_MANAGE_NEW_URL = "bookinginformationmodule_managemybooking_modifybookingurl"

        const val BASE_URL = "bookinginformationmodule_managemybooking_cancelurl"
        const val TITLE = "booking_status_voluntary_request_webview_header"
        const val TITLE_CANCELLATION = "booking_status_voluntary_cancellation_webview_header"
    }
}
