/*
 * Drives the empty-inbox screen. It builds the screen's view model from three provider strings and
 * hands it to the view. On a chatbot press it tracks the event, then navigates to the chatbot
 * page. Instances come only from newInstance, which passes its arguments straight to the private
 * constructor.
 */
package com.caltarix.inbox.presentation.presenters

import com.caltarix.domain.navigation.AutoPage
import com.caltarix.inbox.presentation.cms.InboxEmptyMessagesProvider
import com.caltarix.inbox.presentation.presenters.model.InboxEmptyMessagesViewModel
import com.caltarix.inbox.presentation.tracker.InboxTracker

class InboxNoMessagesPresenter private constructor(
    private val messagesView: EmptyMessagesView,
    private val inboxTracker: InboxTracker,
    private val provider: InboxEmptyMessagesProvider,
    private val chatBotPage: AutoPage<String>
) {
    companion object {
        fun newInstance(
            messagesView: EmptyMessagesView,
            inboxTracker: InboxTracker,
            provider: InboxEmptyMessagesProvider,
            chatBotPage: AutoPage<String>
        ): InboxNoMessagesPresenter {
            return InboxNoMessagesPresenter(
                messagesView,
                inboxTracker,
                provider,
                chatBotPage
            )
        }
    }

    fun populateViewWhenReady() {
        // All three strings are fetched fresh on each call, then rendered together in a single
        // view call.
        InboxEmptyMessagesViewModel(
            screenTitle = provider.provideScreenTitle(),
            screenSubTitle = provider.provideScreenSubTitle(),
            chatBotLinkTitle = provider.provideChatBotLinkTitle()
        ).also {
            messagesView.renderEmptyMessagesView(it)
        }
    }

    fun onChatBotPressed() {
        // The press is tracked before the chatbot page navigation starts.
        inboxTracker.onChatBotPressed()
        chatBotPage.navigate()
    }

    interface EmptyMessagesView {
        fun renderEmptyMessagesView(viewModel: InboxEmptyMessagesViewModel)
    }
}
