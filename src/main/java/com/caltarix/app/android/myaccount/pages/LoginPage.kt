/*
 * Starts the login flow in LoginNavigator from any Context, either on its own or as a deep link
 * with HomeContainerView rebuilt beneath it.
 */
package com.caltarix.app.android.myaccount.pages

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.navigator.LoginNavigator
import com.caltarix.domain.navigation.DeepLinkPage

class LoginPage(private val context: Context) : DeepLinkPage<Void> {
    override fun navigate(parameter: Void?) {
        context.startActivity(buildIntent())
    }

    override fun navigateWithParentStack(parameter: Void?) {
        val loginIntent = buildIntent()
        TaskStackBuilder.create(context)
            .addNextIntent(getParent())
            .addNextIntent(loginIntent)
            .startActivities()
    }

    private fun buildIntent(): Intent {
        return Intent(context, LoginNavigator::class.java).apply {
            // The context need not be an activity, and starting an activity from a non-activity
            // context requires the new-task flag.
            flags = FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun getParent(): Intent {
        // This is the root of the deep-link stack, so Back from login returns to home.
        return Intent(context, HomeContainerView::class.java)
    }
}
