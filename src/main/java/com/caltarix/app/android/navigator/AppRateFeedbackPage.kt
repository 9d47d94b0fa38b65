/*
 * Opens the app-rate feedback screen. It can open directly, or on top of the home screen when
 * arriving from a deep link. Both entry points share one intent builder, so the incoming path
 * always picks the same "destination" extra either way.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.DeepLinkPage

class AppRateFeedbackPage(private val context: Context) : DeepLinkPage<String> {

    override fun navigate(param: String?) {
        context.startActivity(buildIntent(param))
    }

    override fun navigateWithParentStack(param: String) {
        val intent = buildIntent(param)
        // Home is stacked first, so Back from the feedback screen lands on home instead of leaving
        // the app.
        TaskStackBuilder.create(context)
            .addNextIntent(getParent())
            .addNextIntent(intent)
            .startActivities()
    }

    private fun buildIntent(param: String?): Intent {
        val intent = Intent(context, AppRateFeedBackNavigator::class.java)
        // Only an exact match with HELP_IMPROVE_PATH selects "help_improve". A null or any other
        // path, e.g. "/feedback", falls back to "thanks".
        val destination = if (param == HELP_IMPROVE_PATH) "help_improve" else "thanks"
        intent.putExtra("destination", destination)
        return intent
    }

    private fun getParent(): Intent = Intent(context, HomeContainerView::class.java)

    companion object {
        const val HELP_IMPROVE_PATH = "/feedback/help_improve"
    }
}
