/*
 * Decides where inbox navigation leads by first reading the message count and fetching and mapping
 * messages only when that count is above zero. Every path ends in one of three NavigationResult
 * cases. A failed Result or a null count falls into the error case.
 */
package com.caltarix.inbox.domain.interactor.navigator

import com.caltarix.inbox.domain.interactor.common.GetMessagesInteractor
import com.caltarix.inbox.domain.interactor.common.GetNumOfMessagesInteractor
import com.caltarix.inbox.presentation.presenters.mapper.InboxMessagesUiMapper
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxNavInteractor(
    private val numOfMessagesInteractor: GetNumOfMessagesInteractor,
    private val messagesInteractor: GetMessagesInteractor,
    private val messagesUiMapper: InboxMessagesUiMapper,
) : () -> InboxNavInteractor.NavigationResult {
    override fun invoke(): NavigationResult {

        // The count is read first, so an empty inbox never triggers a messages fetch.
        val numOfMessagesResult = numOfMessagesInteractor()
        if (numOfMessagesResult.isSuccess()) {
            // A successful Result holding null reaches the elvis below and gives
            // ErrorInboxMessages. A totalCount of 3 goes to getMessages, and a count of 0 or less
            // gives EmptyInboxMessages.
            return numOfMessagesResult.get()?.let { numOfMessages ->
                if (numOfMessages.totalCount > 0) {
                    // There are inbox messages, now try getting them
                    getMessages()
                } else {
                    NavigationResult.EmptyInboxMessages
                }
            } ?: NavigationResult.ErrorInboxMessages
        }
        // Error getting if there are inbox messages
        return NavigationResult.ErrorInboxMessages
    }

    private fun getMessages(): NavigationResult {
        val messagesResult = messagesInteractor()
        return if (messagesResult.isSuccess()) {
            val messagesViewModel = messagesUiMapper.map(messagesResult.get())
            NavigationResult.InboxMessages(messagesViewModel)
        } else {
            // Error getting inbox messages
            NavigationResult.ErrorInboxMessages
        }
    }

    /**
     * Runs the whole count-then-fetch sequence on the IO dispatcher, so both repository reads
     * happen off the caller's thread.
     */
    suspend fun async(): NavigationResult = withContext(Dispatchers.IO) { invoke() }

    sealed class NavigationResult {
        object EmptyInboxMessages : NavigationResult()
        data class InboxMessages(val messages: MessagesViewModel) : NavigationResult()
        object ErrorInboxMessages : NavigationResult()
    }
}
