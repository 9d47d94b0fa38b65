/*
 * Drives a login prompt widget: on construction it fills the view from the mapper only if the
 * prime mode interactor returns non-null data. A click on the call to action records a tracking
 * event, then navigates to the login page with a null argument.
 */
package com.caltarix.prime.hometab.presentation.widgets

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.hometab.presentation.tracking.PrimeMemberViewTracker
import com.caltarix.prime.primemode.domain.interactors.GetPrimeModeDataInteractor

class PrimeTabPrimeModeLoginPresenter(
    val view: View,
    val mapper: PrimeTabPrimeModeLoginUiMapper,
    val getPrimeModeDataInteractor: GetPrimeModeDataInteractor,
    val loginPage: Page<Void>,
    val primeMemberViewTracker: PrimeMemberViewTracker
) {

    init {
        // The view is only populated when prime mode data is present
        if (getPrimeModeDataInteractor() != null) {
            view.populateView(mapper.build())
        }
    }

    fun onLoginCtaClick() {
        primeMemberViewTracker.trackLogInClicked()
        loginPage.navigate(null)
    }

    /**
     * Implemented by the widget; populateView is called at most once, from init, and never if
     * there is no prime mode data.
     */
    interface View {

        fun populateView(uiModel: PrimeTabPrimeModeLoginUiModel)
    }
}
