/*
 * Loads the inbox content on first show and on refresh, showing the loading indicator meanwhile.
 * Each load awaits the interactor inside the view scope and renders messages, the empty state or
 * an error banner. It then remembers the result, hides loading and tracks the screen. The
 * remembered result decides whether an error also needs the empty state behind the banner.
 */
package com.caltarix.inbox.presentation.presenters

import androidx.annotation.VisibleForTesting
import com.caltarix.inbox.domain.interactor.navigator.InboxNavInteractor
import com.caltarix.inbox.domain.interactor.navigator.InboxNavInteractor.NavigationResult as InboxNavigationResult
import com.caltarix.inbox.presentation.cms.InboxErrorBannerCMSProvider
import com.caltarix.inbox.presentation.presenters.model.ErrorBannerViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import com.caltarix.inbox.presentation.tracker.InboxTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class InboxNavigatorPresenter(
    private val view: View,
    private val inboxTracker: InboxTracker,
    private val inboxNavInteractor: InboxNavInteractor,
    private val inboxErrorBannerCMSProvider: InboxErrorBannerCMSProvider,
    private val viewScope: CoroutineScope
) {
    /**
     * Null until the first load finishes; it is set after every load, error results included.
     */
    private var lastMessagesResult: InboxNavigationResult? = null

    suspend fun onViewShown() {
        loadContent()
    }

    suspend fun onRefreshActioned() {
        loadContent()
    }

    private suspend fun loadContent() {
        view.showLoading()
        val requestMessagesDeferred = viewScope.async { inboxNavInteractor.async() }
        val result = requestMessagesDeferred.await()
        // Any result matching no branch renders nothing, but it is still stored, loading is still
        // hidden and the screen is still tracked.
        when {
            result == InboxNavigationResult.EmptyInboxMessages -> view.showEmptyMessages()
            result is InboxNavigationResult.ErrorInboxMessages -> {
                // Only a first load that ends in error also shows the empty state. For example, an
                // error followed by a refresh error shows the banner alone the second time,
                // because the stored error is non-null.
                if (lastMessagesResult == null) {
                    view.showEmptyMessages()
                }
                view.showError(ErrorBannerViewModel(inboxErrorBannerCMSProvider.provideErrorMessage(), inboxErrorBannerCMSProvider.provideActionLabel()))
            }
            result is InboxNavigationResult.InboxMessages -> view.showMessagesView(result.messages)
        }
        lastMessagesResult = result
        view.hideLoading()
        inboxTracker.trackInboxScreen()
    }

    @VisibleForTesting
    interface View {
        fun showMessagesView(viewModel: MessagesViewModel)
        fun showEmptyMessages()
        fun showError(viewModel: ErrorBannerViewModel)
        fun showLoading()
        fun hideLoading()
    }
}
