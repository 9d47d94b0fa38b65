/*
 * Fills the banner view once, directly in the constructor, with the mapped subtitle.
 */
package com.caltarix.prime.primedays.presentation

class SpecialDaysBannerPresenter(
    view: View,
    uiMapper: SpecialDaysBannerUiMapper,
) {

    init {
        view.populateView(uiMapper.map())
    }

    interface View {
        fun populateView(uiModel: SpecialDaysBannerUiModel)
    }
}
