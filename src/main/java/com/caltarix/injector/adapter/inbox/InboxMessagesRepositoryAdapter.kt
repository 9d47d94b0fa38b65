/*
 * Hands the inbox module the shared inbox repository's message list, returning getMessages()
 * unchanged so its success or failure passes straight through.
 */
package com.caltarix.injector.adapter.inbox

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.inbox.Messages
import com.caltarix.domain.inbox.InboxRepository
import com.caltarix.inbox.domain.repository.InboxMessagesRepository

class InboxMessagesRepositoryAdapter(private val inboxRepository: InboxRepository) : InboxMessagesRepository {
    override fun obtain(): Result<Messages> {
        return inboxRepository.getMessages()
    }
}
