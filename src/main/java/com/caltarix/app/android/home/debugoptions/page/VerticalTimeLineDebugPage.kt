/*
 * Opens the vertical timeline view debug screen from the given activity; it passes no data along.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.verticaltimelineview.VerticalTimelineViewDebugActivity
import com.caltarix.domain.navigation.Page

class VerticalTimeLineDebugPage(private val activity: Activity) : Page<Unit> {
    override fun navigate(data: Unit) {
        activity.startActivity(Intent(activity, VerticalTimelineViewDebugActivity::class.java))
    }
}
