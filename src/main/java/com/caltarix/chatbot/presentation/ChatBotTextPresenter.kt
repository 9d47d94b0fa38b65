/*
 * Presents a text-style chat entry. initPresenter shows or hides it according to
 * ChatBot.smoochStarted. The label is filled with a localized string plus a chat icon, and tapping
 * navigates through the injected page. It also records the help-center screen view.
 */
package com.caltarix.chatbot.presentation

import com.caltarix.chatbot.R
import com.caltarix.chatbot.di.ChatBot
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.AutoPage

class ChatBotTextPresenter(
    private val view: View,
    private val localizablesInterface: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val chatbotPage: AutoPage<String>
    ) {

    fun initPresenter() {
        if (ChatBot.smoochStarted) view.showChatBotText() else view.hideChatBotText()
    }

    fun setUpChatBotLabel() {
        view.setLocalizedString(localizablesInterface.getString(CHAT_BOT_LABEL), R.drawable.ic_chat)
    }

    fun navigateToChatbot(){
        // navigate is called without setParams, so the page uses whatever parameter it already
        // holds.
        chatbotPage.navigate()
    }

    fun trackCustomerCareScreen(){
        trackerController.trackAnalyticsScreen("/A_app/help_center/")
    }

    interface View {
        fun hideChatBotText()
        fun setLocalizedString(title: String, icon: Int)
        fun showChatBotText()
    }

    companion object {
        const val CHAT_BOT_LABEL = "aboutoptionsmodule_about_option_chat_with_us"
    }
}
