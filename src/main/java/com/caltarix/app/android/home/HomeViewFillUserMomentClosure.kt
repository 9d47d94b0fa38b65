package com.caltarix.app.android.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomeView::hideUserMomentProgress
internal class HomeViewFillUserMomentClosure(homeView: Any?) :
    FunctionReferenceImpl(0, homeView, HomeView::class.java, "hideUserMomentProgress", "hideUserMomentProgress()V", 0),
    () -> Unit {
    /**
     * Calls hideUserMomentProgress on the bound receiver, which must be a HomeView or the cast
     * throws.
     */
    override operator fun invoke() {
        (this.receiver as HomeView).hideUserMomentProgress()
    }
}
