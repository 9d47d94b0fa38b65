package com.caltarix.app.android.home

internal class HomeViewCreateSearchHolderClosure1x1(private val homeView: HomeView) : () -> Unit {
    override operator fun invoke() {
        // Hides the user moment when the search holder triggers this callback.
        homeView.hideUserMoment(true)
    }
}
