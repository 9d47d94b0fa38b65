/*
 * Remove callback for latest searches: it hands the presenter the adapter's current items plus a
 * latest-searches card, and does nothing while no presenter is set.
 */
package com.caltarix.app.android.home

import com.caltarix.home.HomeContentTypes
import com.caltarix.presentation.cards.model.Card

internal class HomeViewCreateLatestSearchesHolderRemoveCardClosure(private val homeView: HomeView) : () -> Unit {
    override operator fun invoke() {
        homeView.presenter?.onRemoveCard(homeView.adapter.getCurrentItems(), Card<Any>(HomeContentTypes.LATEST_SEARCHES))
    }
}
