/*
 * Reads each supported channel's stored enabled flag and passes it to every provider updater
 * registered for that channel. invoke walks the channel list in order and queries the repository
 * once per channel. It then enqueues one executor task per updater with that flag, passing an
 * empty lambda as the second argument. The default channel falls through to an empty list, so it
 * never triggers any updater.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class UpdateNotificationsProvidersInteractor(
    private val dealsProviderNotificationsList: List<(Boolean) -> Either<DomainError, Boolean>>,
    private val bookingStatusProviderNotificationsList: List<(Boolean) -> Either<DomainError, Boolean>>,
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val sessionController: SessionController,
    private val executor: Executor
) : () -> Unit {
    override fun invoke() = SupportedNotificationsChannels.getSupported().forEach {
        // Read before enqueueing, so every task for one channel receives the same value.
        val isEnabled = notificationsStatusRepository.isEnabled(it)
        getProvidersNotificationsListFor(it).forEach { updater ->
            executor.enqueueAndDispatch({
                updater.invoke(isEnabled)
            }, {})
        }
    }

    // Booking status providers are only updated for logged-in users
    private fun getProvidersNotificationsListFor(notificationsChannels: SupportedNotificationsChannels): List<(Boolean) -> Either<DomainError, Boolean>> =
        when {
            notificationsChannels is SupportedNotificationsChannels.DealsChannel -> dealsProviderNotificationsList
            // The login check runs on each invoke, so a later call after login picks these
            // updaters up.
            notificationsChannels is SupportedNotificationsChannels.BookingStatusChannel && sessionController.isLoggedIn -> bookingStatusProviderNotificationsList
            else -> emptyList()
        }
}
