/*
 * On initPresenter, sets the title of the notifications list from the localized
 * "notification_list_title" string, unless the weakly held view has already been released.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import java.lang.ref.WeakReference

internal class NotificationsSettingsTitlePresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface
) {

    interface View {
        fun setTitle(title: String)
    }

    fun initPresenter() {
        view.get()?.setTitle(localizablesInterface.getString("notification_list_title"))
    }
}
