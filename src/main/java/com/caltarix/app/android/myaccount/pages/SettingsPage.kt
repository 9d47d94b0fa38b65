package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.settings.SettingsActivity
import com.caltarix.domain.navigation.Page

/**
 * Opens the app settings.
 */
class SettingsPage(private val activity: Activity) : Page<Void> {

    override fun navigate(param: Void?) {
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }
}
