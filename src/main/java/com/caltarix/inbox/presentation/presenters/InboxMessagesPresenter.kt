/*
 * Handles actions on the inbox message list. It marks the status of the listed messages through
 * the interactor on the executor. It also tracks a message's secondary action, then resolves it
 * into a deeplink action that is executed.
 */
package com.caltarix.inbox.presentation.presenters

import com.caltarix.domain.core.Executor
import com.caltarix.inbox.domain.interactor.common.UpdateMessageStatusInteractor
import com.caltarix.inbox.presentation.presenters.model.MessageActionViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import com.caltarix.inbox.presentation.tracker.InboxTracker
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider

class InboxMessagesPresenter(
    private val interactor: UpdateMessageStatusInteractor,
    private val inboxTracker: InboxTracker,
    private val executor: Executor,
    private val deeplinkInteractor: DeeplinkInteractorProvider
) {

    fun updateMessageStatus(messages: MessagesViewModel) {
        // The interactor runs on the executor rather than on the caller, using every listed
        // message's id in list order.
        executor.enqueueAndExecute {
            interactor(ids = extractIds(messages))
        }
    }

    private fun extractIds(messagesViewModel: MessagesViewModel): List<String> =
        messagesViewModel.messages.map { it.id }

    fun onSecondaryActionClicked(messageAction: MessageActionViewModel) {
        // The press is tracked before the deeplink lookup starts, whatever the lookup yields.
        trackActionClicked()
        handleAction(messageAction)
    }

    private fun trackActionClicked() {
        inboxTracker.onSecondaryMessagesPressed()
    }

    private fun handleAction(messageAction: MessageActionViewModel) {
        // Every resolved deeplink action runs as not triggered by a deeplink request.
        deeplinkInteractor.obtainDeeplinkAction(messageAction.action) { action ->
            action.execute(false)
        }
    }
}
