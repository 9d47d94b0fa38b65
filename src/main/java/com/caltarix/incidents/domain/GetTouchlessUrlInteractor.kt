/*
 * Builds the touchless schedule-change web view. The URL is a localized format string filled with
 * the booking id, email and market language, in that order, and the title is another localized
 * string.
 */
package com.caltarix.incidents.domain

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration

class GetTouchlessUrlInteractor(
    private val localizables: GetLocalizablesInterface,
    private val configuration: Configuration
) : GetTouchlessUrlInterface {
    override fun getTouchlessUrl(bookingId: String, email: String): Pair<String, String> {
        val url = String.format(
            localizables.getString(
                "booking_status_touchless_schedule_change_webview_url"
            ),
            bookingId, email, configuration.currentMarket.language
        )
        val title = localizables.getString(
            "booking_status_touchless_schedule_change_webview_header"
        )
        return Pair(url, title)
    }
}
