/*
 * Records that the user closed the alert for a place; ShowMyTripsListNotificationsAlertInteractor
 * hides its alert for good once the MY_TRIPS closed count is above zero.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository

class UpdateNotificationsAlertCardInteractor(
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : (NotificationsAlertPlaces) -> Unit {

    override operator fun invoke(place: NotificationsAlertPlaces) {
        notificationsAlertsRepository.setClosed(place.id)
    }
}
