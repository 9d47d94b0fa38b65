/*
 * Builds the manage-my-booking web URL for a booking. The page path comes from a localized string,
 * and the query adds the booking identifier, the buyer's email, an app flag and the language.
 */
package com.caltarix.mytrips

import com.caltarix.common.UrlBuilder
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.interactors.GetLocalizablesInteractor

class GetManageMyBookingUrlInteractor(
    private val localizables: GetLocalizablesInteractor
) : (Booking) -> String {

    override fun invoke(booking: Booking): String {
        val pagePath = localizables.getString(PATH_KEY)
        val queryParams = mapOf(
            IDENTIFIER_QUERY_PARAM_KEY to booking.identifier,
            EMAIL_QUERY_PARAM_KEY to booking.buyer.mail,
            APP_QUERY_PARAM_KEY to APP_QUERY_PARAM_VALUE,
            LANGUAGE_QUERY_PARAM_KEY to booking.locale.toString()
        )
        // All four parameters go into one map, so their order in the URL depends on UrlBuilder.
        return UrlBuilder.Builder().path(pagePath).params(queryParams).build().url.toString()
    }

    companion object {
        const val PATH_KEY = "webviewcontroller_manage_my_booking_list"
        const val IDENTIFIER_QUERY_PARAM_KEY = "uid"
        const val EMAIL_QUERY_PARAM_KEY = "email"
        const val APP_QUERY_PARAM_KEY = "app"
        const val APP_QUERY_PARAM_VALUE = "true"
        const val LANGUAGE_QUERY_PARAM_KEY = "lang"
    }
}
