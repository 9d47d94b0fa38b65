package com.caltarix.inbox.presentation.presenters

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.Page
import com.caltarix.inbox.presentation.cms.InboxSettingsCMSProvider
import com.caltarix.inbox.presentation.tracker.InboxTracker
import java.lang.ref.WeakReference

/**
 * The inbox entry of the account settings: shown only while the inbox AB test is on, and opening
 * the inbox when tapped.
 */
class InboxSettingsLabelPresenter(
    private val view: WeakReference<View>,
    private val inboxTracker: InboxTracker,
    private val cmsProvider: InboxSettingsCMSProvider,
    private val abTestController: ABTestController,
    private val inboxPage: Page<Unit>
) {

    fun initPresenter() {
        refresh()
    }

    fun refresh() {
        if (abTestController.shouldShowInbox()) {
            view.get()?.displayLabel(cmsProvider.provideScreenTitle())
        } else {
            view.get()?.hideLabel()
        }
    }

    fun onClicked() {
        inboxTracker.onSettingsLabelPressed()
        inboxPage.navigate(Unit)
    }

    interface View {
        fun hideLabel()
        fun displayLabel(label: String)
    }
}
