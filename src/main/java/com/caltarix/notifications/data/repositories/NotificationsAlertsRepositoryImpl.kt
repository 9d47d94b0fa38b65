/*
 * Records and reads per-alert timestamps for the notifications-disabled alert: when it was first
 * shown, when it was shown after a week, and when it was closed. Each operation builds a storage
 * key by substituting the alert name into a format template, then reads, writes or clears that key
 * in the data source. The setters store the current time in epoch milliseconds.
 */
package com.caltarix.notifications.data.repositories

import com.caltarix.notifications.data.datasources.NotificationsAlertsDataSource
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import java.util.Date

internal class NotificationsAlertsRepositoryImpl(
    private val notificationsAlertsDataSource: NotificationsAlertsDataSource
) : NotificationsAlertsRepository {

    /**
     * The stored value is cast to Long, so the key must hold what the setters wrote.
     */
    override fun getFirstTimeShow(alert: String) = notificationsAlertsDataSource.request(
        String.format(
            FIRST_TIME_SHOW_KEY,
            alert
        )
    ) as Long

    override fun getOneWeekShow(alert: String) = notificationsAlertsDataSource.request(
        String.format(
            ONE_WEEK_SHOW_KEY,
            alert
        )
    ) as Long

    override fun getClosed(alert: String) = notificationsAlertsDataSource.request(
        String.format(
            ALERT_CLOSED_KEY,
            alert
        )
    ) as Long

    override fun setFirstTimeShow(alert: String) = notificationsAlertsDataSource.update(
        String.format(
            FIRST_TIME_SHOW_KEY,
            alert
        ),
        Date().time
    )

    override fun setOneWeekShow(alert: String) = notificationsAlertsDataSource.update(
        String.format(ONE_WEEK_SHOW_KEY, alert),
        Date().time
    )

    override fun setClosed(alert: String) = notificationsAlertsDataSource.update(
        String.format(
            ALERT_CLOSED_KEY,
            alert
        ),
        Date().time
    )

    /**
     * Clears both show timestamps but leaves the closed timestamp, which resetClosed clears
     * separately.
     */
    override fun resetShow(alert: String) {
        notificationsAlertsDataSource.clear(
            String.format(
                FIRST_TIME_SHOW_KEY,
                alert
            )
        )
        notificationsAlertsDataSource.clear(
            String.format(
                ONE_WEEK_SHOW_KEY, alert
            )
        )
    }

    override fun resetClosed(alert: String) = notificationsAlertsDataSource.clear(
        String.format(
            ALERT_CLOSED_KEY,
            alert
        )
    )

    companion object {
        // For alert "promo", the three keys are notifications_disabled_first_time_show_promo,
        // notifications_disabled_one_week_show_promo and notifications_alert_closed_promo.
        private const val FIRST_TIME_SHOW_KEY = "notifications_disabled_first_time_show_%s"
        private const val ONE_WEEK_SHOW_KEY = "notifications_disabled_one_week_show_%s"
        private const val ALERT_CLOSED_KEY = "notifications_alert_closed_%s"
    }
}
