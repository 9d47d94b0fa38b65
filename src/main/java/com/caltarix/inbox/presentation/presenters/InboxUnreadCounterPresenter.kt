package com.caltarix.inbox.presentation.presenters

import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.inbox.domain.interactor.common.GetNumOfMessagesInteractor
import java.lang.ref.WeakReference

/**
 * Badge with the number of unread inbox messages. It shows only while the inbox AB test is on and
 * there is at least one unread message; a failed count hides it.
 */
class InboxUnreadCounterPresenter(
    private val view: WeakReference<View>,
    private val abTestController: ABTestController,
    private val executor: Executor,
    private val numOfMessagesInteractor: GetNumOfMessagesInteractor
) {

    fun initPresenter() {
        refresh()
    }

    /**
     * The count is read on the executor and the view is updated when it answers.
     */
    fun refresh() {
        if (!abTestController.shouldShowInbox()) {
            view.get()?.hideCounter()
            return
        }
        executor.enqueueAndDispatch({ numOfMessagesInteractor() }) { result ->
            val unreadCount = if (result.isSuccess) result.get()?.unreadCount ?: 0 else 0
            if (unreadCount > 0) {
                view.get()?.showCounter(unreadCount)
            } else {
                view.get()?.hideCounter()
            }
        }
    }

    interface View {
        fun showCounter(unreadCount: Int)
        fun hideCounter()
    }
}
