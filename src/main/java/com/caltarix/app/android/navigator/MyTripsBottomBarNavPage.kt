/*
 * Switches to My Trips by simulating a tap on its bottom navigation item inside an activity
 * already on screen.
 */
package com.caltarix.app.android.navigator

import android.app.Activity
import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltarix.domain.navigation.AutoPage
import com.travellink.R

class MyTripsBottomBarNavPage : AutoPage<Any> {

    private lateinit var activity: Activity

    /**
     * setParams must run before navigate. The argument must be an Activity, or the cast throws,
     * and navigate fails on the uninitialised field if called first.
     */
    override fun setParams(params: Any) {
        activity = params as Activity
    }

    override fun navigate() {
        // If the bar or item is missing, the null-checked calls turn navigation into a silent
        // no-op.
        val bottomBarNavigationView = activity.findViewById<BottomNavigationView>(R.id.bottomBarNavigation)
        val myTripNavigation = bottomBarNavigationView?.findViewById<View>(com.caltarix.ui.R.id.action_my_trip)
        myTripNavigation?.performClick()
    }
}
