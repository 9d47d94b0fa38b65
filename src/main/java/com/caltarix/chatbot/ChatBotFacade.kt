/*
 * Sends a booking-scoped message into the current Smooch conversation, or opens the chat page when
 * data is missing. The queue and the stored booking are fetched concurrently on the IO dispatcher
 * from the same booking id. Metadata is built and the message is sent only when both results are
 * non-null.
 */
package com.caltarix.chatbot

import com.caltarix.chatbot.domain.GetCSQueueInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.navigation.AutoPage
import io.smooch.core.Message
import io.smooch.core.Smooch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ChatBotFacade(private val getStoredBookingInteractor: GetStoredBookingInteractor, private val getCSQueueInteractor: GetCSQueueInteractor, private val chatBotMetadataProvider: ChatBotMetadataProvider, private val chatBotPage: AutoPage<String>) {

    suspend fun prepareDirectChatMessageAndSend(params: ChatBotDirectChatParams) {
        withContext(Dispatchers.IO) {
            // Both lookups start before either is awaited, so they run in parallel. A failure in
            // either one cancels the withContext scope and is rethrown to the caller.
            val deferredQueue = async { getCSQueueInteractor(params.bookingId) }
            val deferredBooking = async { getStoredBookingInteractor(params.bookingId) }

            val queue = deferredQueue.await()
            val booking = deferredBooking.await()

            // If either lookup returns null, nothing is sent and chatBotPage.navigate() is called
            // instead.
            if (booking != null && queue != null) {
                navigateToDirectChat(params, booking, queue)
            } else {
                chatBotPage.navigate()
            }
        }
    }

    private fun navigateToDirectChat(params: ChatBotDirectChatParams, booking: Booking, queue: String) {
        val metaData = chatBotMetadataProvider.generateDirectChatMetadata(
                message = params.message,
                category = params.category,
                booking = booking,
                queue = queue
        )
        sendMessage(params.message, metaData)
    }

    private fun sendMessage(message: String, metaData: Map<String, String>) {
        // When there is no current conversation, the safe call skips sending and the message is
        // dropped without an error.
        Smooch.getConversation()?.sendMessage(Message(message, null, metaData))
    }
}
