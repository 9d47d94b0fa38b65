/*
 * Contract for building an AutoPage that carries nullable CheckInFunnelUrls from an activity, or
 * null.
 */
package com.caltarix.checkin.view

import android.app.Activity

import com.caltarix.domain.checkin.CheckInFunnelUrls
import com.caltarix.domain.navigation.AutoPage

interface NewCheckInFunnelAutoPageCreator {
    fun createAutoPage(activity: Activity): AutoPage<CheckInFunnelUrls?>?
}
