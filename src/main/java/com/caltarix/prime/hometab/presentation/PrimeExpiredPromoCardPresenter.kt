/*
 * Presents the expired-Prime promo card: the view is filled once from the mapper during
 * construction, and tapping either the card or its call-to-action opens the add-credit-card page,
 * passing null since the page is typed Page<Void>.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.hometab.presentation.model.PrimeExpiredPromoCardUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeExpiredPromoCardUiModel

class PrimeExpiredPromoCardPresenter(
    view: View,
    primeExpiredPromoCardUiMapper: PrimeExpiredPromoCardUiMapper,
    private val addCreditCardPage: Page<Void>,
) {
    init {
        view.populateView(primeExpiredPromoCardUiMapper.map())
    }

    fun onCardClicked() {
        navigateToAddCreditCardScreen()
    }

    fun onCTAClicked() {
        navigateToAddCreditCardScreen()
    }

    private fun navigateToAddCreditCardScreen() {
        addCreditCardPage.navigate(null)
    }

    interface View {
        fun populateView(uiModel: PrimeExpiredPromoCardUiModel)
    }
}
