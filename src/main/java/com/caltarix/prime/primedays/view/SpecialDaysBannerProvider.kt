/*
 * Picks the concrete banner view for a campaign and wires its presenter before returning it, so
 * callers get a view that is ready to use.
 */
package com.caltarix.prime.primedays.view

import android.content.Context
import com.caltarix.domain.common.SpecialDayInteractor

object SpecialDaysBannerProvider {

    /**
     * The when has no else branch, so a new campaign value will not compile until it gets a branch
     * here.
     */
    fun provideSpecialDaysBannerView(
        context: Context,
        campaign: SpecialDayInteractor.SpecialDaysCampaign,
        type: SpecialDaysBannerView.Type
    ): SpecialDaysBannerView = when (campaign) {
        SpecialDayInteractor.SpecialDaysCampaign.Prime -> PrimeSpecialDaysBannerView(context, type).apply {
            initPresenter()
        }
        SpecialDayInteractor.SpecialDaysCampaign.BlackFriday -> BlackFridaySpecialDaysBannerView(context, type).apply {
            initPresenter()
        }
    }
}
