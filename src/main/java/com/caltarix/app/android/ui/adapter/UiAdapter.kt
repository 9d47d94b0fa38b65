/*
 * Implements LocalAwareNavigator by forwarding each call to a page built from an activity. A
 * provide method must run first; it returns this adapter so setup and navigation can chain.
 */
package com.caltarix.app.android.ui.adapter

import android.app.Activity
import com.caltarix.app.android.lib.pages.DebugPage
import com.caltarix.app.android.splash.pages.GooglePlayStorePage
import com.caltarix.presentation.localeaware.navigation.LocalAwareNavigator

class UiAdapter : LocalAwareNavigator {

    private lateinit var debugPage: DebugPage
    private lateinit var googleStorePage: GooglePlayStorePage

    fun provideGoolgeStorePage(activity: Activity): LocalAwareNavigator {
        googleStorePage = GooglePlayStorePage(activity)
        return this
    }

    override fun navigateToGoogleStore() {
        googleStorePage.navigate(null)
    }

    /**
     * Needs provideLocalAwarePages first, since provideGoolgeStorePage does not set debugPage.
     */
    override fun navigateToDebug() {
        debugPage.navigate(null)
    }

    fun provideLocalAwarePages(activity: Activity): LocalAwareNavigator {
        debugPage = DebugPage(activity)
        googleStorePage = GooglePlayStorePage(activity)
        return this
    }
}
