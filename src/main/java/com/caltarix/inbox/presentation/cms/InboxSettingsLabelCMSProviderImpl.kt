/*
 * Supplies the inbox settings screen title, read through the injected provider from the
 * localization key used for the inbox button.
 */
package com.caltarix.inbox.presentation.cms

import com.caltarix.inbox.presentation.provider.LocalizablesProvider

class InboxSettingsLabelCMSProviderImpl(
    private val localizablesInteractor: LocalizablesProvider
) : InboxSettingsCMSProvider {
    override fun provideScreenTitle(): String {
        return localizablesInteractor.getString("inbox_button")
    }
}
