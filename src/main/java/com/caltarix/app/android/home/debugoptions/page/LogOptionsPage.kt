package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.view.LogOptionsView
import com.caltarix.domain.navigation.Page

/**
 * Opens the LogOptionsView debug screen; carries no data.
 */
class LogOptionsPage(private val activity: Activity) : Page<Void> {
    override fun navigate(param: Void?) {
        activity.startActivity(Intent(activity, LogOptionsView::class.java))
    }
}
