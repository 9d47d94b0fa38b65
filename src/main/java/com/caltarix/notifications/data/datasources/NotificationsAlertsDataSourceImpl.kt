/*
 * Stores, reads and removes Long values in preferences under keys the caller gives, and ignores
 * any call made with a null key.
 */
package com.caltarix.notifications.data.datasources

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

class NotificationsAlertsDataSourceImpl(private val preferencesControllerInterface: PreferencesControllerInterface) :
    NotificationsAlertsDataSource {

    /**
     * The code here never returns null: a null key and a key with nothing stored both give 0L.
     */
    override fun request(params: String?): Long? = params?.let {
        preferencesControllerInterface.getLongValue(it, 0L)
    } ?: 0L

    override fun update(key: String?, value: Long) {
        key?.let {
            preferencesControllerInterface.saveLongValue(it, value)
        }
    }

    override fun clear(key: String?) {
        key?.let {
            preferencesControllerInterface.remove(it)
        }
    }
}
