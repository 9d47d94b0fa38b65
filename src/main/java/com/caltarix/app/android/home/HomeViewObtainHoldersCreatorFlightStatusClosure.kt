/*
 * Flight-status holder factory: it passes the parent plus the parent's current child count plus
 * one, so an empty parent yields 1.
 */
package com.caltarix.app.android.home

import android.view.ViewGroup

import com.caltarix.ui.widgets.cards.CardHolder

internal class HomeViewObtainHoldersCreatorFlightStatusClosure(private val homeView: HomeView) : (ViewGroup) -> CardHolder {
    override operator fun invoke(parent: ViewGroup): CardHolder {
        return homeView.createFlightStatusHolder(parent, parent.childCount + 1)
    }
}
