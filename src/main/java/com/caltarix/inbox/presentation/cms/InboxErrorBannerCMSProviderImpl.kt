/*
 * Supplies the inbox error banner's message and action label, each fetched by a fixed localization
 * key from the injected provider whenever requested.
 */
package com.caltarix.inbox.presentation.cms

import com.caltarix.inbox.presentation.provider.LocalizablesProvider

class InboxErrorBannerCMSProviderImpl(
    private val localizablesInteractor: LocalizablesProvider
) : InboxErrorBannerCMSProvider {
    override fun provideErrorMessage(): String {
        return localizablesInteractor.getString("inbox_error_banner_title")
    }

    override fun provideActionLabel(): String {
        return localizablesInteractor.getString("inbox_error_banner_action_simple")
    }
}
