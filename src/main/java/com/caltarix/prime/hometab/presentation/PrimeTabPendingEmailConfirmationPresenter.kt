/*
 * Fills the pending-email-confirmation view with the mapper's model each time the view reports
 * that it is shown. The mapper takes no input.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailConfirmationUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailConfirmationUiModel

class PrimeTabPendingEmailConfirmationPresenter(
    private val view: View,
    private val uiMapper: PrimePendingEmailConfirmationUiMapper,
) {
    interface View {
        fun populateView(model: PrimePendingEmailConfirmationUiModel)
    }

    fun onViewShown() = view.populateView(uiMapper.map())
}
