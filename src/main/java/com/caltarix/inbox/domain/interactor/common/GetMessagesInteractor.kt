/*
 * Exposes the messages repository as a no-argument function returning a Result; invoke reads on
 * the caller's thread.
 */
package com.caltarix.inbox.domain.interactor.common

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.inbox.Messages
import com.caltarix.inbox.domain.repository.InboxMessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMessagesInteractor(
    private val messagesRepository: InboxMessagesRepository,
) : () -> Result<Messages> {

    override fun invoke(): Result<Messages> = messagesRepository.obtain()

    /**
     * Does the same read on the IO dispatcher, for suspending callers.
     */
    suspend fun async(): Result<Messages> = withContext(Dispatchers.IO) { invoke() }
}
