/*
 * Forwards a booking id and email from the chatbot module's metadata interface to the
 * booking-management chatbot provider, changing nothing.
 */
package com.caltarix.injector.adapter.chatbot

import com.caltarix.chatbot.di.SendChatbotMetadataInterface
import com.caltarix.managemybooking.domain.ChatBotProviderInterface

class SendChatbotMetadataAdapter(
    private val chatbotMMBInterfaceAdapter: ChatBotProviderInterface
) : SendChatbotMetadataInterface {
    override fun prepareMessageAndSend(bookingId: String, email: String) {
        // Both arguments pass through in the same order.
        chatbotMMBInterfaceAdapter.prepareContextualMessageAndSend(bookingId, email)
    }
}
