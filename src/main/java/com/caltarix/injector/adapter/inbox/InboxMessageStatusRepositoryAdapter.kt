/*
 * Marks inbox messages as read through the shared inbox repository, with one READ status call per
 * id.
 */
package com.caltarix.injector.adapter.inbox

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.inbox.MessageStatus
import com.caltarix.domain.entities.inbox.MessageStatusPayload
import com.caltarix.domain.inbox.InboxRepository
import com.caltarix.inbox.domain.repository.InboxMessageStatusRepository

class InboxMessageStatusRepositoryAdapter(private val inboxRepository: InboxRepository) : InboxMessageStatusRepository {

    override fun update(messageId: List<String>): Result<Boolean> {
        messageId.forEach {
            inboxRepository.setMessageStatus(it, MessageStatusPayload(MessageStatus.READ))
        }

        // Success is reported no matter what: results of setMessageStatus are ignored, and an
        // empty list makes no calls but still succeeds.
        return Result.success(true)
    }
}
