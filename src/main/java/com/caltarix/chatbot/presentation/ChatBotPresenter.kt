/*
 * Drives the help-center chatbot entry. On construction it hides the chatbot unless
 * ChatBot.smoochStarted is set. Afterwards the view asks it to set the localized label, track the
 * screen and clicks, and hide a heads-up label after a delay. A click sends chatbot metadata only
 * after the caller has set both bookingId and email.
 */
package com.caltarix.chatbot.presentation

import com.caltarix.chatbot.di.ChatBot
import com.caltarix.chatbot.di.SendChatbotMetadataInterface
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ChatBotPresenter(
    private val view: View,
    private val localizablesInterface: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val sendChatbotMetadataController: SendChatbotMetadataInterface
) {
    /**
     * Both fields start empty, and an empty value blocks the metadata send in onChatBotClicked
     * until the caller assigns it.
     */
    var bookingId = ""
    var email = ""

    init {
        // Runs inside construction, so the view must already accept calls when the presenter is
        // built.
        checkShouldShowChatBot()
    }

    private fun checkShouldShowChatBot() {
        if (!ChatBot.smoochStarted) view.hideChatBot()
    }

    fun setUpChatBotLabel() {
        view.setLocalizedString(localizablesInterface.getString(CHAT_BOT_LABEL))
    }

    fun trackCustomerCareScreen(){
        trackerController.trackAnalyticsScreen("/A_app/help_center/")
    }

    fun onChatBotClicked() {
        trackChatBotClick()
        if (bookingId.isNotEmpty() && email.isNotEmpty())
            sendChatbotMetadataController.prepareMessageAndSend(bookingId, email)
    }

    private fun trackChatBotClick(){
        trackerController.trackAnalyticsEvent("/A_app/help_center/","chatbot", "chatbot_click")
    }

    private fun initiateCounter(function: () -> Unit) {
        // Each call creates a new single-thread executor that shuts down once its task has run; the callback
        // runs on that background thread after DELAY seconds, not on the UI thread.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule({ function() }, DELAY, TimeUnit.SECONDS)
        executor.shutdown()
    }

    fun startTimerThenHide() {
        // hideHeadsUpLabel is called from the executor's background thread, so any UI work in the
        // view has to cope with being off the main thread.
        initiateCounter { view.hideHeadsUpLabel() }
    }

    interface View {
        fun hideChatBot()
        fun hideHeadsUpLabel()
        fun setLocalizedString(title: String)
    }

    companion object {
        /**
         * Seven seconds pass before the heads-up label is hidden.
         */
        const val DELAY: Long = 7
        const val CHAT_BOT_LABEL = "chatbot_assist_title"
    }
}
