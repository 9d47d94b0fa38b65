/*
 * Fills the small banner view once with the mapped model. Unlike the countdown banner, it does
 * this synchronously and handles no clicks.
 */
package com.caltarix.prime.primedays.presentation

import com.caltarix.prime.primedays.presentation.model.PrimeDaysSmallBannerUiMapper
import com.caltarix.prime.primedays.presentation.model.PrimeDaysSmallBannerUiModel

class PrimeDaysSmallBannerPresenter(
    private val view: View,
    private val uiMapper: PrimeDaysSmallBannerUiMapper,
) {

    fun initPresenter() {
        view.populateView(uiMapper.map())
    }

    interface View {
        fun populateView(uiModel: PrimeDaysSmallBannerUiModel)
    }
}
