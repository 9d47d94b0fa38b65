/*
 * Closes a web view when it reaches a trip-details URL that carries both a booking id and an
 * email. After closing, it opens the import-trip page with those two values. shouldClose and
 * performClose each read the parameters from the URL on their own.
 */
package com.caltarix.mytripdetails.webview

import android.app.Activity
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.home.deeplinks.ImportTripModel
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.Navigation

class HotelTripCloseDetailsBehaviour(
    private val paramExtractor: GenericDeeplinkParamExtractorInterface,
    private val importTripPage: DeepLinkPage<ImportTripModel>
) : CloseBehaviour {

    override fun shouldClose(url: String, navigation: Navigation): Boolean {
        // Without the marker, no parameters are read. A URL with the marker but no email parameter
        // still returns false.
        if (!url.contains(URL_PARTIAL_CLOSE)) return false
        val (bookingId, email) = getEmailAndBookingId(url)
        return bookingId != null && email != null
    }

    override fun performClose(url: String, activity: Activity) {
        // The activity is finished before navigation starts, and both steps use the same URL.
        activity.finish()
        val (bookingId, email) = getEmailAndBookingId(url)
        importTripPage.navigate(ImportTripModel(bookingId, email))
    }

    override fun earlyExit(activity: Activity) = activity.finish()

    /**
     * Returns the booking id first and the email second; either one is null when the extractor
     * finds nothing.
     */
    private fun getEmailAndBookingId(url: String): Pair<String?, String?> {
        val bookingId = paramExtractor.extractParamFromUri(url, BOOKING_ID)
        val email = paramExtractor.extractParamFromUri(url, EMAIL)
        return Pair(bookingId, email)
    }

    companion object {
        private const val URL_PARTIAL_CLOSE = "#tripdetails"
        private const val BOOKING_ID = "bookingId"
        private const val EMAIL = "email"
    }
}
