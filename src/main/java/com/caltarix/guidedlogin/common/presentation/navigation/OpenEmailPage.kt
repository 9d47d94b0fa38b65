/*
 * Opens an email app. It prefers a chooser over apps in the app-email category and falls back to
 * apps that handle a mailto: view intent. navigate ignores its argument, builds one chooser intent
 * and starts it from the given activity. Any exception along the way reaches the caller as
 * NoEmailAppFoundException.
 */
package com.caltarix.guidedlogin.common.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.caltarix.domain.navigation.Page
import com.caltarix.guidedlogin.informationscreen.presentation.model.exceptions.NoEmailAppFoundException
import com.caltarix.ui.extensions.getActivitiesForIntent

class OpenEmailPage(
    private val activity: Activity
) : Page<Void> {

    @Suppress("TooGenericExceptionThrown", "TooGenericExceptionCaught")
    override fun navigate(data: Void?) {
        try {
            val appEmailIntent = getAppEmailIntent()
            val chooserIntent = if (activity.getActivitiesForIntent(appEmailIntent).isNotEmpty()) {
                getAppEmailChooser(appEmailIntent)
            } else {
                val sendActivities = activity.getActivitiesForIntent(getSendIntent())
                if (sendActivities.isEmpty()) throw NoEmailAppFoundException()
                getSendChooser(sendActivities)
            }

            activity.startActivity(chooserIntent)
        } catch (generalException: Exception) {
            throw NoEmailAppFoundException()
        }
    }

    private fun getAppEmailIntent(): Intent {
        // The selector intent matches the main launchable activities of apps in
        // CATEGORY_APP_EMAIL, so the chooser opens the app itself rather than a compose screen.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    private fun getAppEmailChooser(intent: Intent): Intent = Intent.createChooser(intent, null)

    private fun getSendIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))

    private fun getSendChooser(sendActivities: List<ResolveInfo>): Intent {
        // The first handler becomes the chooser's base intent and the others go into
        // EXTRA_INITIAL_INTENTS, which is why its package is left out of the labeled list.
        // sendActivities is not empty here because navigate checks it first.
        val packageToExclude = sendActivities.first().activityInfo.packageName
        val defaultIntent = activity.packageManager.getLaunchIntentForPackage(
            packageToExclude
        )

        return Intent.createChooser(defaultIntent, null).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, getLabeledIntentArray(packageToExclude, sendActivities))
        }
    }

    private fun getLabeledIntentArray(packageToExclude: String, sendActivities: List<ResolveInfo>): Array<LabeledIntent> {
        val intentArray = mutableListOf<LabeledIntent>()
        sendActivities.forEach { application ->
            val packageName = application.activityInfo.packageName
            val labeledIntent =
                if (packageToExclude == packageName) {
                    null
                } else {
                    activity.packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                        LabeledIntent(
                            intent,
                            packageName,
                            application.loadLabel(activity.packageManager),
                            application.icon
                        )
                    }
                }
            labeledIntent?.let { intentArray.add(it) }
        }
        return intentArray.toTypedArray()
    }
}
