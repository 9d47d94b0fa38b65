/*
 * Opens the mock response debug screen from the given activity; the Page takes Unit, so nothing is
 * passed along.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.MockResponseDebugActivity
import com.caltarix.domain.navigation.Page

class MockResponseDebugPage(private val activity: Activity) : Page<Unit> {
    override fun navigate(data: Unit) {
        activity.startActivity(Intent(activity, MockResponseDebugActivity::class.java))
    }
}
