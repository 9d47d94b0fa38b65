/*
 * Supplies the inbox top bar's title and its two subtitle variants, each fetched by a fixed key
 * from the injected provider on every call.
 */
package com.caltarix.inbox.presentation.cms

import com.caltarix.inbox.presentation.provider.LocalizablesProvider

class InboxToolbarCMSProviderImpl(
    private val localizablesInteractor: LocalizablesProvider
) : InboxToolBarCMSProvider {
    override fun provideScreenTitle(): String {
        return localizablesInteractor.getString("inbox_topbar_title")
    }

    /**
     * Choosing between the one and other variants is left to the caller.
     */
    override fun provideScreenSubTitleOne(): String {
        return localizablesInteractor.getString("inbox_topbar_subtitle_one")
    }

    override fun provideScreenSubTitleOther(): String {
        return localizablesInteractor.getString("inbox_topbar_subtitle_other")
    }
}
