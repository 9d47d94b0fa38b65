/*
 * Gives the manage-my-booking module its localized chatbot titles and sends booking context into
 * the chat conversation. prepareContextualMessageAndSend sends the booking id, email and metadata
 * at most once per booking per calendar day. It tracks this with a store that holds the last
 * booking id and a time in milliseconds, and runs the send on the executor. Direct chat requests
 * are mapped to ChatBotDirectChatParams and passed on to the facade, and readiness is read from
 * ChatBot.smoochStarted.
 */
package com.caltarix.app.android.chatbot

import com.caltarix.chatbot.ChatBotDirectChatParams
import com.caltarix.chatbot.ChatBotFacade
import com.caltarix.chatbot.di.ChatBot
import com.caltarix.chatbot.generateContextualChatMetadata
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.Configuration
import com.caltarix.managemybooking.domain.ChatBotProviderInterface
import com.caltarix.managemybooking.presentation.chatbot.ManageMyBookingChatBotParams
import io.smooch.core.Message
import io.smooch.core.Smooch
import java.util.Calendar

class ChatBotMMBInterfaceAdapter(
    private val localizablesInterface: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val executor: Executor,
    private val configuration: Configuration,
    private val lastChatbotMetadataWithBookingDataStore: Store<Pair<String, Long>>,
    private val chatBotFacade: ChatBotFacade
) : ChatBotProviderInterface{

    /**
     * This getter reads the localized string again on every access.
     */
    private val bookingQueryText: String
        get() = localizablesInterface.getString("customerservice_widget_carousel_chatbot_context_message")

    override fun provideChatBotTitle(): String{
        return localizablesInterface.getString("customerservice_widget_option_chat_title")
    }
    override fun provideAccommodationChatBotTitle(): String {
            return localizablesInterface.getString(
                "accommodation_managemybooking_other_requests"
            )
    }
    override fun provideChatBotSubtitle(): String {
        return localizablesInterface.getString(
            "customerservice_widget_carousel_option_helpcentre_subtitle"
        )
    }

    /**
     * Tracking requests are accepted but do nothing here.
     */
    override fun fireTrackingEvent(tracking: Boolean) {
    }

    override fun prepareContextualMessageAndSend(bookingId: String, bookingEmail: String) {
        // The check also records this booking and the current time, so the day counts as used even
        // if the send that follows fails.
        if(alreadySentBookingInfoMetadataToday(bookingId)) return

        val metadata: Map<String, String> = generateContextualChatMetadata(configuration, bookingEmail, bookingId)

        executor.enqueueAndExecute {
            // If there is no conversation, nothing is sent, yet the booking is already recorded
            // for today.
            Smooch.getConversation()?.sendMessage(
                Message(
                    "$bookingQueryText $bookingId", "$bookingQueryText $bookingEmail", metadata,
                ),
            )
        }
    }

    override suspend fun prepareDirectChatMessageAndSend(params: ManageMyBookingChatBotParams){
        chatBotFacade.prepareDirectChatMessageAndSend(
            ChatBotDirectChatParams(
                message = params.message,
                category = params.category,
                bookingId = params.bookingId
            )
        )
    }

    override fun smoochIsReady(): Boolean {
        return ChatBot.smoochStarted
    }

    /**
     * Days are compared in the Calendar default time zone. For example, the same booking stored at
     * 09:00 today returns true and nothing is saved. The same booking stored yesterday saves the
     * current time and returns false. The YEAR check stops an equal DAY_OF_YEAR from a past year
     * from matching.
     */
    private fun alreadySentBookingInfoMetadataToday(bookingId: String): Boolean {
        val pair = lastChatbotMetadataWithBookingDataStore.load()
        val storedBookingId = pair.first
        val storedMillis = pair.second
        val storedTime = Calendar.getInstance()
        storedTime.timeInMillis = storedMillis

        val currentTime = Calendar.getInstance()

        val isBookingSame = storedBookingId == bookingId
        val isTodaySameDay = storedTime[Calendar.YEAR] == currentTime[Calendar.YEAR] &&
            storedTime[Calendar.DAY_OF_YEAR] == currentTime[Calendar.DAY_OF_YEAR]

        if (!isBookingSame || !isTodaySameDay) {
            // The store is written only when a send will follow, so its timestamp stays at the
            // first send of the day.
            lastChatbotMetadataWithBookingDataStore.save(Pair(bookingId, currentTime.timeInMillis))
        }

        return isBookingSame && isTodaySameDay
    }
}
