/*
 * Decides whether the my-trips list shows the notifications alert. It needs a logged-in user, a
 * booking-status channel that is not fully enabled, at least one upcoming trip, and no close
 * recorded by the user for the MY_TRIPS place. Unlike the first-time/one-week rule, dismissal here
 * is permanent once the closed count rises above zero.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository
import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class ShowMyTripsListNotificationsAlertInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val sessionController: SessionController,
    private val bookingRepositoryNotifications: NotificationsBookingsRepository,
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : () -> Boolean {

    /**
     * The && chain short-circuits, so the bookings and closed-count lookups run only for logged-in
     * users whose channel is not enabled.
     */
    override operator fun invoke(): Boolean =
        sessionController.isLoggedIn() &&
            isBookingsStatusNotificationsDisabled() &&
            isThereUpcomingTrips() &&
            !closedByTheUser()

    private fun isBookingsStatusNotificationsDisabled(): Boolean =
        notificationsStatusRepository.getStatus(SupportedNotificationsChannels.BookingStatusChannel()) != NotificationsTypeStatus.ENABLED

    /**
     * An empty list fails at once; otherwise a single booking that is not a past trip is enough.
     */
    private fun isThereUpcomingTrips(): Boolean =
        bookingRepositoryNotifications().let { bookings ->
            bookings.isNotEmpty() && bookings.any { booking -> !booking.isPastTrip() }
        }

    private fun closedByTheUser(): Boolean =
        notificationsAlertsRepository.getClosed(NotificationsAlertPlaces.MY_TRIPS.id) > 0
}
