/*
 * Holder factory that ignores the parent view group and returns the home view's dummy holder.
 */
package com.caltarix.app.android.home

import android.view.ViewGroup

import com.caltarix.ui.widgets.cards.CardHolder

internal class HomeViewObtainHoldersCreatorDummyClosure(private val homeView: HomeView) : (ViewGroup) -> CardHolder {
    override operator fun invoke(parent: ViewGroup): CardHolder {
        return homeView.createDummyHolder()
    }
}
