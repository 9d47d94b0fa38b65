package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.view.ABPartitionsDebugActivity
import com.caltarix.domain.navigation.Page

/**
 * Opens the ABPartitionsDebugActivity debug screen; carries no data.
 */
class ABPartitionsPage(private val activity: Activity) : Page<Void> {
    override fun navigate(param: Void?) {
        activity.startActivity(Intent(activity, ABPartitionsDebugActivity::class.java))
    }
}
