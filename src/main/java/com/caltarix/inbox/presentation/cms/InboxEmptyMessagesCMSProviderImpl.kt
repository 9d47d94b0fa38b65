/*
 * Supplies the empty-inbox screen's title, subtitle and chatbot link label. Each string is read by
 * a fixed key from the injected LocalizablesProvider on every call, with no caching.
 */
package com.caltarix.inbox.presentation.cms

import com.caltarix.inbox.presentation.provider.LocalizablesProvider

class InboxEmptyMessagesCMSProviderImpl(
    private val localizablesProvider: LocalizablesProvider
) : InboxEmptyMessagesProvider {
    override fun provideScreenTitle(): String {
        return localizablesProvider.getString("inbox_empty_title")
    }

    override fun provideScreenSubTitle(): String {
        return localizablesProvider.getString("inbox_empty_content")
    }

    override fun provideChatBotLinkTitle(): String {
        return localizablesProvider.getString("inbox_empty_chatbot_link")
    }
}
