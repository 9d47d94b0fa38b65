/*
 * Sends a new LogoutEventRequest to the notifications events repository; invoke only hands that
 * call to the executor through enqueueAndExecute instead of calling the repository directly.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.Executor
import com.caltarix.notifications.data.models.LogoutEventRequest
import com.caltarix.notifications.domain.repositories.NotificationsDomainEventsRepository

class UserLoggedOutInteractor(
    private val repository: NotificationsDomainEventsRepository,
    private val executor: Executor
) : () -> Unit {
    override fun invoke() {
        executor.enqueueAndExecute {
            repository.invoke(LogoutEventRequest())
        }
    }
}
