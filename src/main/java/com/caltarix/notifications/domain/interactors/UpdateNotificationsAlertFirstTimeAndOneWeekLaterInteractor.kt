/*
 * Records that an alert was shown at a place and moves its show history forward in two steps:
 * first the first-time timestamp, then, after a week has passed, the one-week timestamp.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import java.util.Date

class UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor(
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : (NotificationsAlertPlaces) -> Unit {

    override operator fun invoke(place: NotificationsAlertPlaces) = with(place) {
        val firstTimeShow = notificationsAlertsRepository.getFirstTimeShow(id)
        val oneWeekShow = notificationsAlertsRepository.getOneWeekShow(id)
        // At most one field is set per call. A call made within the week after the first show
        // changes nothing, and calls made after both timestamps are recorded also do nothing.
        when {
            firstTimeShow == 0L -> notificationsAlertsRepository.setFirstTimeShow(id)
            oneWeekShow == 0L && firstTimeShow + ONE_WEEK < Date().time ->
                notificationsAlertsRepository.setOneWeekShow(id)
            else -> Unit
        }
    }

    companion object {
        private const val ONE_WEEK = 7 * 24 * 60 * 60 * 1000
    }
}
