/*
 * Hands the inbox module the shared inbox repository's message count, returning getNumOfMessages()
 * unchanged so its success or failure passes straight through.
 */
package com.caltarix.injector.adapter.inbox

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.inbox.NumOfMessages
import com.caltarix.domain.inbox.InboxRepository
import com.caltarix.inbox.domain.repository.InboxNumOfMessagesRepository

class InboxNumOfMessagesRepositoryAdapter(private val inboxRepository: InboxRepository) : InboxNumOfMessagesRepository {
    override fun obtain(): Result<NumOfMessages> {
        return inboxRepository.getNumOfMessages()
    }
}
