/*
 * Holds the shared check behind the profile and my-trip-details alerts. It needs a logged-in user,
 * a booking-status channel status accepted by the caller's predicate, at least one upcoming trip,
 * and a show history for the place that allows another display. Subclasses supply the place and
 * the predicate. It pairs with UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor, which
 * sets the same two per-place timestamps through the same repository.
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
import java.util.Date

abstract class ShowNotificationsAlertFirstTimeAndOneWeekLaterInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val sessionController: SessionController,
    private val bookingRepositoryNotifications: NotificationsBookingsRepository,
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : (NotificationsAlertPlaces, (NotificationsTypeStatus) -> Boolean) -> Boolean {

    override operator fun invoke(
        place: NotificationsAlertPlaces,
        notificationsStatusCheck: (NotificationsTypeStatus) -> Boolean
    ): Boolean =
        sessionController.isLoggedIn() &&
            isBookingsStatusNotificationsDisabled(notificationsStatusCheck) &&
            isThereUpcomingTrips() &&
            !alreadyShownBefore(place)

    private fun isBookingsStatusNotificationsDisabled(notificationsStatusCheck: (NotificationsTypeStatus) -> Boolean): Boolean =
        notificationsStatusRepository.getStatus(SupportedNotificationsChannels.BookingStatusChannel())
            .let { notificationsStatusCheck(it) }

    private fun isThereUpcomingTrips(): Boolean =
        bookingRepositoryNotifications().let { bookings ->
            bookings.isNotEmpty() && bookings.any { booking -> !booking.isPastTrip() }
        }

    private fun alreadyShownBefore(place: NotificationsAlertPlaces): Boolean {
        val firstTimeShow = notificationsAlertsRepository.getFirstTimeShow(place.id)
        val oneWeekShow = notificationsAlertsRepository.getOneWeekShow(place.id)
        // Zero means never recorded, so a place that has not been shown may show. Example: a first
        // show at time T with no one-week show blocks the alert until T plus 604800000 ms, then
        // allows it again. Once a one-week show is recorded, the alert stays blocked.
        return firstTimeShow != 0L && (oneWeekShow != 0L || firstTimeShow + ONE_WEEK > Date().time)
    }

    companion object {
        /**
         * Seven days in milliseconds, 604800000, which fits in an Int and is widened to Long when
         * added to firstTimeShow.
         */
        private const val ONE_WEEK = 7 * 24 * 60 * 60 * 1000
    }
}
