/*
 * Drives the Prime tab for users without a membership. onViewShown records the screen, maps the
 * optional subscription price to a model and populates the view. Each click and carousel page
 * change becomes a tracking event, and the search, terms and login clicks also navigate. The terms
 * link comes from the model built in onViewShown, so that call must come first.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.hometab.presentation.model.NonPrimeUserUiModel
import com.caltarix.prime.hometab.presentation.model.PrimeTabNonPrimeMemberUiMapper
import com.caltarix.prime.hometab.presentation.tracking.PrimeTabNonPrimeUserViewTracker

import java.math.BigDecimal

class PrimeTabNonPrimeUserPresenter(
    private val membershipSubscriptionPrice: BigDecimal?,
    private val view: View,
    private val mapper: PrimeTabNonPrimeMemberUiMapper,
    private val searchPage: Page<Search>,
    private val webViewPage: Page<String>,
    private val primeTabNonPrimeUserViewTracker: PrimeTabNonPrimeUserViewTracker,
    private val loginWithResult: DeepLinkPage<Void>,
    private val specialDayInteractor: SpecialDayInteractor,
) {

    interface View {
        fun populateView(model: NonPrimeUserUiModel)
    }

    /**
     * Set only by onViewShown. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: NonPrimeUserUiModel

    /**
     * Asks the interactor on every call, so the answer is never cached here.
     */
    fun isPrimeDaysLayoutNeeded() = specialDayInteractor.isInPrimeDays

    fun onViewShown() {
        primeTabNonPrimeUserViewTracker.trackScreen()
        // A null price is passed through unchanged, and the mapper decides how it is shown.
        uiModel = mapper.mapDescriptions(membershipSubscriptionPrice)
        view.populateView(uiModel)
    }

    fun onPrimeSearchClicked() {
        primeTabNonPrimeUserViewTracker.onSearchWithPrimeClicked()
        searchPage.navigate(null)
    }

    fun onTermsConditionsClicked() {
        primeTabNonPrimeUserViewTracker.onTermsAndConditionsClicked()
        // Fails if onViewShown has not run yet, because uiModel is still unset.
        webViewPage.navigate(uiModel.legalLink)
    }

    /**
     * Carousel page changes and card clicks are only tracked and lead to no navigation.
     */
    fun onPageChanged(position: Int) {
        primeTabNonPrimeUserViewTracker.onCarouselPageChanged(position)
    }

    fun onItemClick() {
        primeTabNonPrimeUserViewTracker.onCarouselCardClicked()
    }

    fun onLoginButtonClicked() {
        primeTabNonPrimeUserViewTracker.trackOnLoginClicked()
        loginWithResult.navigate(null)
    }
}
