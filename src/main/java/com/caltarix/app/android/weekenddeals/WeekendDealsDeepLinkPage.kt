/*
 * Opens the weekend deals screen from a deep link, which carries no parameter.
 * navigateWithParentStack puts the home container beneath the deals activity in a new back stack,
 * so Back leads home, while navigate just starts the deals activity from the current one.
 */
package com.caltarix.app.android.weekenddeals

import android.app.Activity
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.DeepLinkPage

class WeekendDealsDeepLinkPage(private val activity: Activity) : DeepLinkPage<Void> {

    override fun navigateWithParentStack(parameter: Void?) {
        val intent = buildIntent()
        TaskStackBuilder.create(activity)
                .addNextIntent(getParent())
                .addNextIntent(intent)
                .startActivities()
    }

    override fun navigate(parameter: Void?) {
        activity.startActivity(buildIntent())
    }

    private fun buildIntent(): Intent {
        return Intent(activity, WeekendDealsActivity::class.java)
    }

    private fun getParent() = Intent(activity, HomeContainerView::class.java)
}
