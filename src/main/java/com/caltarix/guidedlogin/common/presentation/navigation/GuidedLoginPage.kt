/*
 * Opens the GuidedLoginView activity from whatever holder it was given. An Activity or a Fragment
 * starts it for a result with request code 408, while any other Context starts it in a new task.
 * navigateWithParentStack instead builds a back stack of parentClass followed by the login screen,
 * so Back from login returns to that parent.
 */
package com.caltarix.guidedlogin.common.presentation.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.guidedlogin.common.presentation.views.GuidedLoginView

class GuidedLoginPage(
    private val activityOrFragment: Any,
    private val parentClass: Class<*>
) : DeepLinkPage<Void> {

    override fun navigate(value: Void?) {
        // Activity is checked before Context because every Activity is also a Context. A Fragment
        // is not a Context, hence its own branch.
        when (activityOrFragment) {
            is Activity -> {
                navigateAsActivity()
            }
            is Fragment -> {
                navigateAsFragment()
            }
            is Context -> {
                navigateAsContext()
            }
            else -> throw RuntimeException("Only activities, fragments and context allowed")
        }
    }

    private fun navigateAsActivity() {
        val activity = (activityOrFragment as Activity)
        activity.startActivityForResult(buildIntent(activity), 408)
    }

    private fun navigateAsFragment() {
        val fragment = activityOrFragment as Fragment
        // requireActivity throws if the fragment is detached. Starting through the fragment
        // delivers the result to the fragment's own onActivityResult.
        val activity = fragment.requireActivity()
        val intent = buildIntent(activity)
        fragment.startActivityForResult(intent, 408)
    }

    private fun navigateAsContext() {
        val context = activityOrFragment as Context
        context.startActivity(buildIntentWithFlags(context))
    }

    override fun navigateWithParentStack(loginVoid: Void?) {
        val context = activityOrFragment as Context
        val stackBuilder = TaskStackBuilder.create(context)

        // add parent and itself to stack and start activity
        stackBuilder.addNextIntent(Intent(context, parentClass))
            .addNextIntent(buildIntentWithFlags(context))
            .startActivities()
    }

    private fun buildIntent(context: Context) = Intent(context, GuidedLoginView::class.java)

    private fun buildIntentWithFlags(context: Context): Intent {
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        return buildIntent(context).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
