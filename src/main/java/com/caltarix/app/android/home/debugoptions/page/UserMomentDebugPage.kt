/*
 * Opens the user moment debug screen from the given activity; it passes no data along.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.UserMomentDebugActivity
import com.caltarix.domain.navigation.Page

class UserMomentDebugPage(private val activity: Activity) : Page<Unit> {
    override fun navigate(data: Unit) {
        activity.startActivity(Intent(activity, UserMomentDebugActivity::class.java))
    }
}
