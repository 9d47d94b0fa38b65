package com.caltarix.inbox.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.caltarix.inbox.extension.getInboxInjector
import com.caltarix.inbox.presentation.presenters.InboxUnreadCounterPresenter

/**
 * Badge with the number of unread messages; gone while there are none.
 */
class InboxUnreadCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), InboxUnreadCounterPresenter.View {

    private val presenter: InboxUnreadCounterPresenter by lazy {
        context.getInboxInjector().provideInboxUnreadCounterPresenter(this)
    }

    init {
        visibility = View.GONE
        // Skipped in the layout editor, where the injector and presenter cannot run.
        if (!isInEditMode) presenter.initPresenter()
    }

    fun refresh() {
        presenter.refresh()
    }

    override fun showCounter(unreadCount: Int) {
        text = unreadCount.toString()
        visibility = View.VISIBLE
    }

    override fun hideCounter() {
        visibility = View.GONE
    }
}
