package com.caltarix.inbox.presentation.presenters

import com.caltarix.domain.core.Executor
import com.caltarix.inbox.domain.interactor.common.GetNumOfMessagesInteractor
import com.caltarix.inbox.presentation.cms.InboxToolBarCMSProvider
import com.caltarix.inbox.presentation.presenters.model.InboxToolBarViewModel

/**
 * Inbox title, with a subtitle that tells how many messages are unread: the "one" text for a
 * single message and the "other" text for any other count (either may hold a %d for the number).
 * A failed count renders zero unread messages.
 */
class InboxToolbarPresenter(
    private val view: View,
    private val cmsProvider: InboxToolBarCMSProvider,
    private val numOfMessagesInteractor: GetNumOfMessagesInteractor,
    private val executor: Executor
) {

    fun initPresenter() {
        executor.enqueueAndDispatch({ numOfMessagesInteractor() }) { result ->
            val unreadCount = if (result.isSuccess) result.get()?.unreadCount ?: 0 else 0
            view.render(
                InboxToolBarViewModel(
                    screenTitle = cmsProvider.provideScreenTitle(),
                    screenSubTitle = String.format(subTitleFor(unreadCount), unreadCount),
                    numOfUnreadMessages = unreadCount
                )
            )
        }
    }

    private fun subTitleFor(unreadCount: Int): String =
        if (unreadCount == 1) cmsProvider.provideScreenSubTitleOne() else cmsProvider.provideScreenSubTitleOther()

    interface View {
        fun render(viewModel: InboxToolBarViewModel)
    }
}
