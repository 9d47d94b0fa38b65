/*
 * Passes a list of message ids to the status repository and returns its Result<Boolean> unchanged,
 * with no checks of its own.
 */
package com.caltarix.inbox.domain.interactor.common

import com.caltarix.domain.core.Result
import com.caltarix.inbox.domain.repository.InboxMessageStatusRepository

class UpdateMessageStatusInteractor(
    private val inboxMessageStatusRepository: InboxMessageStatusRepository,
) : (List<String>) -> Result<Boolean> {

    override fun invoke(ids: List<String>): Result<Boolean> {
        return inboxMessageStatusRepository.update(ids)
    }

}
