/*
 * Holder factory for the prime days countdown banner: it ignores the parent view group and returns
 * the home view's holder.
 */
package com.caltarix.app.android.home

import android.view.ViewGroup

import com.caltarix.ui.widgets.cards.CardHolder

internal class HomeViewObtainHoldersCreatorPrimeDaysCountdownBannerClosure(private val homeView: HomeView) : (ViewGroup) -> CardHolder {
    override operator fun invoke(parent: ViewGroup): CardHolder {
        return homeView.createPrimeDaysCountdownBannerHolder()
    }
}
