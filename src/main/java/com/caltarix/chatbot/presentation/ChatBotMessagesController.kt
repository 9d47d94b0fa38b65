package com.caltarix.chatbot.presentation

import com.caltarix.domain.entities.Configuration
import io.smooch.core.MessageModifierDelegate

/**
 * The delegate registered with the chat SDK once it has started; it keeps the app configuration
 * it is given for the messages it handles.
 */
class ChatBotMessagesController : MessageModifierDelegate {

    private var configuration: Configuration? = null

    fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }
}
