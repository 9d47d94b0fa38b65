package com.caltarix.inbox.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.caltarix.inbox.databinding.LayoutInboxWidgetBinding
import com.caltarix.inbox.extension.getInboxInjector
import com.caltarix.inbox.presentation.presenters.InboxWidgetPresenter

/**
 * Envelope with the unread counter on the home screen; tapping it opens the inbox.
 */
class InboxWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InboxWidgetPresenter.View {

    private val presenter: InboxWidgetPresenter by lazy {
        context.getInboxInjector().provideInboxEnvelopWidgetPresenter(this, context)
    }

    private val binding: LayoutInboxWidgetBinding =
        LayoutInboxWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Skipped in the layout editor, where the injector and presenter cannot run.
        if (!isInEditMode) {
            setOnClickListener { presenter.onWidgetClicked() }
            presenter.initPresenter()
        }
    }

    /**
     * Refreshes the widget and its counter together so they stay consistent.
     */
    fun refresh() {
        presenter.refresh()
        binding.inboxCounterView.refresh()
    }

    fun setImageTint(@ColorRes colorRes: Int) {
        ImageViewCompat.setImageTintList(
            binding.inboxCounterViewBadgeImage,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
    }

    override fun showWidget() {
        visibility = View.VISIBLE
    }

    override fun hideWidget() {
        visibility = View.GONE
    }
}
