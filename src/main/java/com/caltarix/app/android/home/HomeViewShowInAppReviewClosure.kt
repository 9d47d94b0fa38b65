/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package com.caltarix.app.android.home

internal object HomeViewShowInAppReviewClosure : () -> Unit {
    override operator fun invoke() = Unit
}
