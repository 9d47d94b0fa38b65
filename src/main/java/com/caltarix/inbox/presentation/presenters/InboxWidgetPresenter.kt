package com.caltarix.inbox.presentation.presenters

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.Page
import com.caltarix.inbox.presentation.tracker.InboxTracker
import java.lang.ref.WeakReference

/**
 * The inbox envelope on the home screen: shown only while the inbox AB test is on, and opening
 * the inbox when tapped.
 */
class InboxWidgetPresenter(
    private val view: WeakReference<View>,
    private val inboxTracker: InboxTracker,
    private val abTestController: ABTestController,
    private val inboxPage: Page<Unit>
) {

    fun initPresenter() {
        refresh()
    }

    fun refresh() {
        if (abTestController.shouldShowInbox()) {
            view.get()?.showWidget()
        } else {
            view.get()?.hideWidget()
        }
    }

    fun onWidgetClicked() {
        inboxTracker.onHomeWidgetPressed()
        inboxPage.navigate(Unit)
    }

    interface View {
        fun showWidget()
        fun hideWidget()
    }
}
