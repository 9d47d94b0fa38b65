/*
 * Routes a chatbot deep link to a conversation or to the trips page. The path without its leading
 * slash is used as the booking id, and the email is extracted from the link. The booking is then
 * looked up synchronously, and only a successful lookup opens the conversation with that id and
 * email.
 */
package com.caltarix.home.deeplinks

import com.caltarix.bookings.provider.GetBookingInteractor
import com.caltarix.domain.booking.ImportBookingRequestInfo
import com.caltarix.domain.chatbot.InitChatbotModel
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage

import java.net.URI

class ChatbotBuilder(private val myTripsPage: DeepLinkPage<Void?>,
                     private val getBookingInteractor: GetBookingInteractor,
                     private val conversationPage: DeepLinkPage<InitChatbotModel>,
                     private val emailExtractor: EmailExtractorHelper) : ActionBuilderWithAutoLogin(emailExtractor) {
    override fun getAction(uri: URI): Action<*, *> {
        val bookingId = getBookingId(uri)

        val email = bookingId?.let { emailExtractor.extractEmail(uri) }
        // An empty path, a path of just /, a missing email or a failed lookup all fall through to
        // the trips page.
        if (email != null && !bookingId.isNullOrEmpty()) {
            val request = ImportBookingRequestInfo(email, bookingId)
            val response = getBookingInteractor.call(request)
            if (response.isSuccess) {
                val initChatbotModel = InitChatbotModel(bookingId, email)
                return Action(DeeplinkType.CHATBOT, initChatbotModel, conversationPage)
            }
        }
        return Action(DeeplinkType.TRIPS, null, myTripsPage)
    }

    private fun getBookingId(uri: URI): String? {
        return if (uri.rawPath.isNotEmpty()) {
            // Only one leading slash is removed, so /abc/def gives the id abc/def.
            uri.rawPath.removePrefix("/")
        } else null
    }

}
