/*
 * Opens the Prime benefits screen from a deep link, either as a single activity or on a built back
 * stack where the home activity sits below it, so Back lands on home. Both paths start the same
 * intent, which is marked with a deeplink extra and flagged single-top.
 */
package com.caltarix.app.android.home.bottommenu

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.prime.passengers.PrimeBenefitsActivity
import com.caltarix.domain.navigation.DeepLinkPage

class PrimeBenefitsFromDeeplinkPage(private val context: Context) : DeepLinkPage<Void> {
    override fun navigate(params: Void?) {
        context.startActivity(buildIntent())
    }

    override fun navigateWithParentStack(params: Void?) {
        val buildIntent = buildIntent()
        val taskBuilder = TaskStackBuilder.create(context)
            .addNextIntent(getParent())
            .addNextIntent(buildIntent)
        taskBuilder.startActivities()
    }

    private fun getParent(): Intent {
        // Assumes the application context is CaltarixApp; any other Application makes this cast
        // throw.
        return Intent(context, (context.applicationContext as CaltarixApp).homeActivity)
    }

    private fun buildIntent(): Intent {
        val intent = Intent(context, PrimeBenefitsActivity::class.java)
        intent.putExtra("deeplink", true)
        // With SINGLE_TOP, a PrimeBenefitsActivity already at the top of the stack receives the
        // intent instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }
}
