/*
 * Zero-argument callback that asks the home view to hide its user moment, passing true.
 */
package com.caltarix.app.android.home

internal class HomeViewCreateSearchHolderClosure(private val homeView: HomeView) : () -> Unit {
    override operator fun invoke() {
        homeView.hideUserMoment(true)
    }
}
