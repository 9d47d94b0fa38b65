/*
 * Presents the Prime customer service promo card; construction fills the view from the mapper at
 * once, so the view must accept populateView then.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.hometab.presentation.model.PrimeCustomerServicePromoCardUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeCustomerServicePromoCardUiModel
import com.caltarix.prime.hometab.presentation.tracking.PrimeMemberViewTracker

class PrimeCustomerServicePromoCardPresenter(
    view: View,
    uiMapper: PrimeCustomerServicePromoCardUiMapper,
    private val primeMemberViewTracker: PrimeMemberViewTracker,
    private val contactPage: Page<Void>,
) {

    init {
        view.populateView(uiMapper.map())
    }

    /**
     * also runs the navigation after tracking and returns the tracker's value unchanged; navigate
     * gets null because the page is typed Page<Void>.
     */
    fun onContactUsClicked() = primeMemberViewTracker.onContactUsClicked().also {
        contactPage.navigate(null)
    }

    interface View {
        fun populateView(uiModel: PrimeCustomerServicePromoCardUiModel)
    }
}
