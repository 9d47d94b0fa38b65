/*
 * Plain callback over an untyped receiver, which must be a HomeView or invoking it throws on the
 * cast.
 */
package com.caltarix.app.android.home

// Bound reference to HomeView::hideUserMomentProgress
internal class HomeViewFillUserMomentClosure(private val receiver: Any?) : () -> Unit {
    override operator fun invoke() {
        (this.receiver as HomeView).hideUserMomentProgress()
    }
}
