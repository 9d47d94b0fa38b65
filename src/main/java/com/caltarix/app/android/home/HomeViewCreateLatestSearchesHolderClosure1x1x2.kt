package com.caltarix.app.android.home

internal class HomeViewCreateLatestSearchesHolderClosure1x1x2(private val homeView: HomeView) : () -> Unit {
    override operator fun invoke() {
        // Restores a removed card against the adapter's current item list.
        homeView.presenter?.onRestoreCard(homeView.adapter.getCurrentItems())
    }
}
