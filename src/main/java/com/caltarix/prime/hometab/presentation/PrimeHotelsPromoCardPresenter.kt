/*
 * Drives a hotels promo card. Construction fills the view once with the mapper's model. A click
 * builds a URL tagged with the promo-card origin and opens the optional hotels page with it.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.prime.hometab.presentation.model.PrimeHotelsPromoCardUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeHotelsPromoCardUiModel

class PrimeHotelsPromoCardPresenter(
    view: View,
    uiMapper: PrimeHotelsPromoCardUiMapper,
    private val hotelsUrlBuilder: UrlBuilder,
    private val hotelsPage: AutoPage<String>?,
) {
    init {
        view.populateView(uiMapper.map())
    }

    fun onCardClicked() {
        // With no hotels page the click does nothing. Otherwise the URL is set as the page's
        // parameter before navigate(), so the page opens with it.
        hotelsPage?.run {
            setParams(hotelsUrlBuilder.getUrl(UrlBuilder.Origin.TAB_PROMO_CARD))
            navigate()
        }
    }

    interface View {
        fun populateView(model: PrimeHotelsPromoCardUiModel)
    }
}
