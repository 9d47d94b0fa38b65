/*
 * Reports how far an alert at a place has progressed, based on two timestamps stored per place id.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository

internal class GetNotificationsAlertTimeStatusInteractor(
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : (NotificationsAlertPlaces) -> String {
    override fun invoke(place: NotificationsAlertPlaces): String {
        val firstTimeShow = notificationsAlertsRepository.getFirstTimeShow(place.id)
        // The week stamp is checked first, so when both stamps are nonzero the result is "week";
        // when both are 0 it is "never".
        return when {
            notificationsAlertsRepository.getOneWeekShow(place.id) != 0L -> "week"
            firstTimeShow != 0L -> "first"
            else -> "never"
        }
    }
}
