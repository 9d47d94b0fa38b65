/*
 * Restore callback for latest searches: it passes the adapter's current items to the presenter, if
 * one is set.
 */
package com.caltarix.app.android.home

internal class HomeViewCreateLatestSearchesHolderRestoreCardClosure(private val homeView: HomeView) : () -> Unit {
    override operator fun invoke() {
        homeView.presenter?.onRestoreCard(homeView.adapter.getCurrentItems())
    }
}
