/*
 * Populates the view once, during construction, with carousel cards mapped from the user's Prime
 * or Prime-mode status; no references are kept afterwards.
 */
package com.caltarix.prime.benefits.presentation

import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

class PrimeBenefitsCarouselPresenter(
    view: View,
    uiMapper: PrimeBenefitsCarouselUiMapper,
    getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) {

    init {
        view.populateView(uiMapper.map(getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode))
    }

    interface View {
        fun populateView(model: PrimeBenefitsCarouselUiModel)
    }
}
