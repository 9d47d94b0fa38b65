/*
 * Activity helpers that resolve theme colour attributes, run the in-app review flow and expose the
 * stop-bound coroutine scope of a LocaleAwareActivity.
 */
package com.caltarix.ui.extensions

import android.app.Activity
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.caltarix.ui.activities.LocaleAwareActivity

import kotlinx.coroutines.CoroutineScope

fun Activity.getAttributeColor(attr: Int): Int {
    val colorId = getAttributeColorId(attr)
    return ResourcesCompat.getColor(resources, colorId, theme)
}

/**
 * resolveRefs true follows attribute references; resourceId stays 0 when the attribute is unset or
 * resolves to an inline value rather than a resource.
 */
fun Activity.getAttributeColorId(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

/**
 * onFinished runs once either way: after the launched flow completes, or immediately when
 * requesting review info fails. The Play API does not report whether a review was actually shown.
 */
fun Activity.showInAppReviewDialog(onFinished: () -> Unit) {
    val reviewManager = ReviewManagerFactory.create(this)
    val reviewFlow = reviewManager.requestReviewFlow()
    reviewFlow.addOnCompleteListener {
        if (reviewFlow.isSuccessful) {
            val reviewInfo: ReviewInfo = reviewFlow.result
            val flow = reviewManager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                onFinished.invoke()
            }
        } else {
            onFinished.invoke()
        }
    }
}

/**
 * Any other Activity throws IllegalStateException through error(). In the LocaleAwareActivity
 * branch, the smart cast resolves to that class's own member.
 */
val Activity.onStopCancellableScope: CoroutineScope
    get() = when (this) {
        is LocaleAwareActivity -> onStopCancellableScope
        else -> error("Use this method only with a LocaleAwareActivity")
    }
