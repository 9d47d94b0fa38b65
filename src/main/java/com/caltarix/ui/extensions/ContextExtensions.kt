package com.caltarix.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo

/**
 * The activity this context belongs to, found by unwrapping context wrappers; null when the
 * context is not tied to an activity (the application context, for example).
 */
fun Context.scanForActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.scanForActivity()
    else -> null
}

/**
 * Like scanForActivity, for callers that can only run inside an activity: throws
 * IllegalStateException when there is none.
 */
fun Context.scanForActivityWithException(): Activity =
    scanForActivity() ?: throw IllegalStateException("No activity found for context $this")

/**
 * Height in pixels of the system status bar, or 0 when the platform does not define it.
 */
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * The activities installed that can handle the intent.
 */
fun Context.getActivitiesForIntent(intent: Intent): List<ResolveInfo> =
    packageManager.queryIntentActivities(intent, 0)
