/*
 * Starts the Smooch chat SDK with the integration key from app resources and, on success, installs
 * a message-modifier delegate built from the app configuration. Companion state must be set
 * through provideChatBotInitializer before a ChatBot is constructed. The configuration is read
 * once at construction, and initChatBotChat reads the lateinit application, which throws if it is
 * unset.
 */
package com.caltarix.chatbot.di

import android.app.Application
import com.caltarix.chatbot.R
import com.caltarix.chatbot.presentation.ChatBotMessagesController
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.utils.StringUtils
import io.smooch.core.InitializationStatus
import io.smooch.core.Settings
import io.smooch.core.Smooch

class ChatBot {

    companion object {
        /**
         * Set from the Smooch init callback, so it stays false until initialization finishes.
         */
        var smoochStarted: Boolean = false

        private const val NULL_KEY_ERROR = "Chatbot key cannot be null"
        private var configurationInjector: ConfigurationInjector? = null
        private lateinit var application: Application

        @JvmStatic
        fun provideChatBotInitializer(application: Application, configurationInjector: ConfigurationInjector) {
            setApplication(application)
            setConfigurationInjector(configurationInjector)
        }

        private fun setApplication(application: Application) {
            this.application = application
        }

        private fun setConfigurationInjector(configurationInjector: ConfigurationInjector) {
            this.configurationInjector = configurationInjector
        }
    }

    /**
     * Captured once, so a ChatBot made before the injector is set keeps null and installs no
     * delegate.
     */
    private val configuration: Configuration? = configurationInjector?.provideConfiguration()

    fun initChatBotChat(callback: OnInitializerCallback) {
        val integratedKey = application.getString(R.string.smooch_integration_key)
        // An empty key fails at once without calling Smooch.
        if (StringUtils.isEmpty(integratedKey)) {
            callback.onFailure(NULL_KEY_ERROR)
            return
        }
        val settings = Settings(integratedKey)
        // Only failures reach the callback; success is recorded in smoochStarted without calling
        // it.
        Smooch.init(application, settings) { response ->
            if (response.data == InitializationStatus.SUCCESS) {
                println("Smooch started")
                smoochStarted = true
                setDelegates()
            } else {
                println("Smooch didn't start")
                smoochStarted = false
                callback.onFailure(response.error ?: "initialization failed for Smooch")
            }
        }
    }

    private fun setDelegates() {
        // Without configuration no delegate is set.
        configuration?.let {
            ChatBotMessagesController().apply {
                setConfiguration(it)
            }.let {
                Smooch.setMessageModifierDelegate(it)
            }
        }
    }
}
