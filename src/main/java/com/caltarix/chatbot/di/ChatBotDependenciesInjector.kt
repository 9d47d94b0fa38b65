/*
 * Builds the chatbot's presenters and a preferences store from dependencies supplied once at
 * construction, passing the same localizables and tracker to both presenters.
 */
package com.caltarix.chatbot.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.chatbot.presentation.ChatBotPresenter
import com.caltarix.chatbot.presentation.ChatBotTextPresenter
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.navigation.AutoPage

class ChatBotDependenciesInjector(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val sendChatbotMetadataControllerProvider: () -> SendChatbotMetadataInterface,
    private val trackerController: TrackerController,
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson,
    private val chatbotPage: AutoPage<String>
) {

    /**
     * Each call returns a new PreferencesStore over the same preference key.
     */
    fun provideLastChatbotMetadataWithBookingDataStore(): PreferencesStore<Pair<String, Long>> {
        val preferenceKey = "last_chatbot_metadata_with_booking_data_pair"
        val defaultValue = Pair("", 0L)
        // An anonymous TypeToken subclass keeps the Pair's String and Long type arguments, which
        // Gson needs to rebuild the pair; Pair::class alone would lose them to erasure.
        val type = object : TypeToken<Pair<String, Long>>() {}.type
        return PreferencesStore(preferenceKey, defaultValue, preferencesController, gson, type)
    }

    internal fun provideChatBotPresenter(view: ChatBotPresenter.View) =
        ChatBotPresenter(
            view = view,
            localizablesInterface = localizablesInteractor,
            trackerController = trackerController,
            sendChatbotMetadataController = sendChatbotMetadataControllerProvider()
        )

    /**
     * Gets the chatbot page instead of a metadata controller.
     */
    internal fun provideChatBotTextPresenter(view: ChatBotTextPresenter.View) =
        ChatBotTextPresenter(
            view = view,
            localizablesInterface = localizablesInteractor,
            trackerController = trackerController,
            chatbotPage = chatbotPage
        )
}
