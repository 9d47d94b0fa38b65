/*
 * Holder factory for search-by-map cards: it forwards the parent view group to the home view and
 * returns its holder.
 */
package com.caltarix.app.android.home

import android.view.ViewGroup

import com.caltarix.ui.widgets.cards.CardHolder

internal class HomeViewObtainHoldersCreatorSearchByMapClosure(private val homeView: HomeView) : (ViewGroup) -> CardHolder {
    override operator fun invoke(parent: ViewGroup): CardHolder {
        return homeView.createSearchByMapHolder(parent)
    }
}
