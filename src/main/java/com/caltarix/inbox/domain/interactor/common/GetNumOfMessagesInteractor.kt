/*
 * Exposes the message-count repository as a no-argument function; InboxNavInteractor calls invoke
 * to learn whether messages exist before it fetches them.
 */
package com.caltarix.inbox.domain.interactor.common

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.inbox.NumOfMessages
import com.caltarix.inbox.domain.repository.InboxNumOfMessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNumOfMessagesInteractor(
    private val inboxNumOfMessagesRepository: InboxNumOfMessagesRepository,
) : () -> Result<NumOfMessages> {

    override fun invoke(): Result<NumOfMessages> = inboxNumOfMessagesRepository.obtain()
    /**
     * Does the same read on the IO dispatcher, for coroutine callers.
     */
    suspend fun async(): Result<NumOfMessages> = withContext(Dispatchers.IO) { invoke() }
}
