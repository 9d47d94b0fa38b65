/*
 * Opens the join-us screen without parameters. It can open on its own, or above a synthetic home
 * entry for deep links.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.DeepLinkPage

class JoinUsPage(private val context: Context) : DeepLinkPage<Void> {
    override fun navigate(param: Void?) {
        context.startActivity(buildIntent())
    }

    override fun navigateWithParentStack(param: Void?) {
        // Home goes first in the stack, so Back from join-us returns to home rather than exiting
        // the app.
        TaskStackBuilder.create(context)
                .addNextIntent(getParent())
                .addNextIntent(buildIntent())
                .startActivities()
    }

    private fun buildIntent() = Intent(context, JoinUsNavigator::class.java)

    private fun getParent(): Intent = Intent(context, HomeContainerView::class.java)
}
