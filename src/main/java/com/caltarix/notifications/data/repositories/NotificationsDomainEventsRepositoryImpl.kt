/*
 * Sends notification-related domain events to the backend, choosing the net controller call from
 * the runtime type of the event request. A Right result carries the controller's Boolean, and any
 * MslError in a Left is replaced by UnknownError.
 */
package com.caltarix.notifications.data.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.error.UnknownError
import com.caltarix.notifications.data.datasources.NotificationsDomainEventsNetController
import com.caltarix.notifications.data.models.DomainEventRequest
import com.caltarix.notifications.data.models.EventRequest
import com.caltarix.notifications.data.models.LogoutEventRequest
import com.caltarix.notifications.data.models.PreferencesChangedEventRequest
import com.caltarix.notifications.data.models.PushTokenChangedEventRequest
import com.caltarix.notifications.domain.repositories.NotificationsDomainEventsRepository

internal class NotificationsDomainEventsRepositoryImpl(
    private val netController: NotificationsDomainEventsNetController
) : NotificationsDomainEventsRepository {

    override fun invoke(eventRequest: EventRequest): Either<DomainError, Boolean> {
        return when (val response = when (eventRequest) {
            is DomainEventRequest -> {
                // A DomainEventRequest is reported as an app-launched event.
                netController.sendAppLaunched(eventRequest)
            }
            is PreferencesChangedEventRequest -> {
                netController.sendPreferenceChanged(eventRequest)
            }
            is PushTokenChangedEventRequest -> {
                netController.sendPushTokenChanged(eventRequest)
            }
            is LogoutEventRequest -> {
                // Logout sends no payload; here the request object only selects which call is
                // made.
                netController.sendUserLoggedOut()
            }
            else -> {
                // Any other EventRequest subtype makes no network call and yields Right(false)
                // rather than an error.
                false.toRight()
            }
        }) {
            is Either.Left -> mapDomainErrorFrom(response.value).toLeft()
            is Either.Right -> response.value.toRight()
        }
    }

    /**
     * The error code is ignored, so every failure surfaces as UnknownError.
     */
    @Suppress("UnusedPrivateMember")
    private fun mapDomainErrorFrom(e: MslError) = UnknownError()
}
