package com.caltarix.inbox.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.inbox.databinding.InboxToolbarBinding
import com.caltarix.inbox.extension.getInboxInjector
import com.caltarix.inbox.presentation.presenters.InboxToolbarPresenter
import com.caltarix.inbox.presentation.presenters.model.InboxToolBarViewModel

/**
 * Collapsing app bar of the inbox with its title and the unread-messages subtitle.
 */
internal class InboxToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs), InboxToolbarPresenter.View {

    private val presenter: InboxToolbarPresenter by lazy {
        context.getInboxInjector().provideInboxToolbarPresenter(this)
    }

    private val binding: InboxToolbarBinding = InboxToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Loads the texts and the unread count; the subtitle stays hidden until they arrive.
     */
    fun show() {
        binding.inboxToolbarSubTitle.visibility = View.GONE
        if (!isInEditMode) presenter.initPresenter()
    }

    fun hideMessageCount() {
        binding.inboxToolbarSubTitle.visibility = View.GONE
    }

    override fun render(viewModel: InboxToolBarViewModel) {
        binding.inboxToolbarTitle.text = viewModel.screenTitle
        binding.inboxToolbarSubTitle.text = viewModel.screenSubTitle
        binding.inboxToolbarSubTitle.visibility = if (viewModel.numOfUnreadMessages > 0) View.VISIBLE else View.GONE
    }
}
