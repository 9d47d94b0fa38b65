/*
 * Maps a trips deeplink to one of three pages, based on the URI path and on whether the email
 * extractor finds an address. With no path it opens the trip list. A path is treated as a booking
 * ID, which either opens that trip's details or, with an email, starts an import.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

/**
 * ActionBuilder that creates an Action to move to [DeeplinkType.TRIPS],
 * depending on the incoming [URI] [ImportTripModel] or [String] values are created.
 */
class MyTripsBuilder(
    private val myTripsPage: DeepLinkPage<Void?>,
    private val importTripPage: DeepLinkPage<ImportTripModel>,
    private val myTripDetailsPage: DeepLinkPage<String>,
    private val emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    public override fun getAction(uri: URI): Action<*, *> {
        var action: Action<*, *>
        val rawPath = uri.rawPath
        // An empty raw path means the link names no booking.
        if (rawPath.isNotEmpty()) {
            // Only one leading slash is dropped, so "/ABC123" gives "ABC123" and "/a/b" gives
            // "a/b".
            val bookingId = rawPath.removePrefix("/")
            val emailAddress = emailExtractor.extractEmail(uri)
            // An email in the link turns it into an import of a trip the user may not own yet.
            // Without one, the ID opens existing trip details.
            action = if (emailAddress != null) {
                Action(DeeplinkType.TRIPS, ImportTripModel(bookingId, emailAddress), importTripPage)
            } else {
                Action(DeeplinkType.TRIPS, bookingId, myTripDetailsPage)
            }
        } else {
            action = Action(DeeplinkType.TRIPS, null, myTripsPage)
        }
        return action
    }

}
