package com.caltarix.app.android.prime.onboarding.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.Page

/**
 * Opens Home as the only screen left: every screen of the current task is closed.
 */
class HomePageClearingStack(private val activity: Activity) : Page<Void> {

    override fun navigate(param: Void?) {
        val intent = Intent(activity, HomeContainerView::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
