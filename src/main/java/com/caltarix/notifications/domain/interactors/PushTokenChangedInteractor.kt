/*
 * Sends the current push token to the domain events repository when the session has one. When the
 * token is empty, it asks the session controller to reset the token instead, and nothing is sent
 * on that call.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.notifications.data.models.PushTokenChangedEventRequest
import com.caltarix.notifications.domain.repositories.NotificationsDomainEventsRepository

internal class PushTokenChangedInteractor(
    private val repository: NotificationsDomainEventsRepository,
    private val executor: Executor,
    private val sessionController: SessionController
) : () -> Unit {

    /**
     * Read from the session on each access, so the emptiness check and the request can each read
     * the token at a different moment.
     */
    private val token: String
        get() = sessionController.fcmToken

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Only a non-empty token is ever enqueued for sending.
        if (token.isNotEmpty()) {
            executor.enqueueAndExecute {
                repository.invoke(
                    PushTokenChangedEventRequest(token)
                ) as Either<DomainError, Boolean>
            }
        } else {
            // No event is sent on this path.
            refreshFirebaseToken()
        }
    }

    private fun refreshFirebaseToken() {
        sessionController.resetFcmToken()
    }
}
