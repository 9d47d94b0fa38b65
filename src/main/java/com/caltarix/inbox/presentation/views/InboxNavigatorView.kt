/*
 * Shows the inbox screen: the activity inflates a container with an app bar, a swipe-to-refresh
 * layout, an error banner and a fragment slot, then hands control to a presenter that calls back
 * through the View methods. Presenter calls run as coroutines in onStopCancellableScope and start
 * in three places: first show, pull-to-refresh and the error banner's retry. The presenter's
 * callbacks pick the fragment for the slot (empty or messages) and drive the loading state through
 * the swipe layout's refreshing flag. An app bar offset listener ties refresh enablement and the
 * fragment background to how far the bar is collapsed.
 */
package com.caltarix.inbox.presentation.views

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.inbox.R
import com.caltarix.inbox.databinding.InboxContainerBinding
import com.caltarix.inbox.extension.inboxInjector
import com.caltarix.inbox.presentation.presenters.InboxNavigatorPresenter
import com.caltarix.inbox.presentation.presenters.model.ErrorBannerViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.inTransaction
import com.caltarix.ui.extensions.onStopCancellableScope
import kotlin.math.abs
import kotlinx.coroutines.launch

internal class InboxNavigatorView : LocaleAwareActivity(), InboxNavigatorPresenter.View {

    /**
     * Built lazily on first use, which is normally the presenter.onViewShown call launched from
     * initPresenter; the activity passes itself as the View.
     */
    private val presenter: InboxNavigatorPresenter by lazy { inboxInjector.provideNavigatorPresenter(this, onStopCancellableScope) }

    private lateinit var binding: InboxContainerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initToolBar, which both read it; the
        // presenter starts last so its callbacks find a fully set up view.
        binding = InboxContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initToolBar()
        initPresenter()
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts exactly like the back button.
        onBackPressed()
        return true
    }

    private fun initView() {
        binding.inboxSwipeRefreshLayout.apply {
            // The spinner colour comes from the theme's colorPrimary attribute, not a fixed
            // colour.
            setColorSchemeColors(*intArrayOf(resources.getAttributeColor(R.attr.colorPrimary, context)))
            setOnRefreshListener {
                onStopCancellableScope.launch { presenter.onRefreshActioned() }
            }
        }
    }

    private fun initToolBar() {
        binding.root.findViewById<Toolbar>(R.id.InboxToolBar).let {
            setSupportActionBar(it)
        }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.inboxAppbar.apply {
            show()
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
                with(binding) {
                    // Pull-to-refresh only when the app bar is fully expanded (or already refreshing)
                    inboxSwipeRefreshLayout.isEnabled = inboxSwipeRefreshLayout.isRefreshing || offset == 0
                    with(layout) {
                        // Offset is 0 when fully expanded and -totalScrollRange when fully
                        // collapsed; with a range of 200, offset -200 gives the flat neutral_0
                        // background while -50 keeps rounded_layout.
                        val isCollapsed = abs(offset) == totalScrollRange
                        inboxFragment.setBackgroundResource(
                            if (isCollapsed) R.color.neutral_0 else R.drawable.rounded_layout
                        )
                    }
                }
            })
        }
    }

    private fun initPresenter() {
        onStopCancellableScope.launch { presenter.onViewShown() }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.inTransaction {
            // Replace swaps out whatever fragment is in the slot, so the empty and messages views
            // never stack.
            replace(binding.inboxFragment.id, fragment)
        }
    }

    override fun showLoading() {
        binding.inboxSwipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        binding.inboxSwipeRefreshLayout.isRefreshing = false
    }

    override fun showEmptyMessages() {
        replaceFragment(InboxEmptyMessagesFragment.newInstance())
        // The count is hidden only here; showMessagesView does not show it again.
        hideCount()
    }

    private fun hideCount() {
        binding.inboxAppbar.hideMessageCount()
    }

    override fun showMessagesView(messages: MessagesViewModel) {
        replaceFragment(InboxMessagesFragment.newInstance(messages))
    }

    override fun showError(viewModel: ErrorBannerViewModel) {
        // The banner's retry takes the same presenter path as pull-to-refresh.
        binding.inboxErrorBanner.show(viewModel) {
            onStopCancellableScope.launch { presenter.onRefreshActioned() }
        }
    }
}
