/*
 * Supplies the label of the expand link shown on collapsed inbox messages, looked up by a fixed
 * key from the injected provider.
 */
package com.caltarix.inbox.presentation.cms

import com.caltarix.inbox.presentation.provider.LocalizablesProvider

class InboxExpandableCMSProviderImpl(
    private val localizablesInteractor: LocalizablesProvider
) : InboxExpandableCMSProvider {
    override fun provideExpandableTitle(): String {
        return localizablesInteractor.getString("inbox_message_read_more_button")
    }
}
