/*
 * Produces the ordered list of products shown on the search card. An A/B test chooses which
 * string-array resource supplies the order. Each entry is mapped to a Product. Unknown entries are
 * dropped, and so are web-backed products whose localized home URL fails validation. CARS and
 * FLIGHTS are kept whenever the array lists them.
 */
package com.caltarix.home.cards.search

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.validators.UrlValidator
import com.caltarix.interactors.GetLocalizablesInteractor

class SearchOptionsInteractor(
    private val localizables: GetLocalizablesInteractor,
    private val urlValidator: UrlValidator,
    private val resources: ResourcesController,
    private val abTests: ABTestController,
) {

    @Suppress("immutable")
    fun obtainSearchOptions(): List<Product> = obtainProductOptions()
        .mapNotNull { obtainSearchOption(it) }

    private fun obtainProductOptions(): Array<String> {
        val optionsOrderKey =
            if (abTests.shouldShowExpandedSearchWithMoreProducts()) {
                OPTIONS_ORDER_KEY
            } else {
                OPTIONS_ORDER_KEY_OLD
            }

        return resources.findStringArrayBy(optionsOrderKey)
    }

    /**
     * Entries must match the constants exactly, because the comparison is a case-sensitive string
     * equality. Unmatched strings return null, and so do HOTELS, DYNPACK, TRAINS and RESTAURANTS
     * when their URL is invalid. mapNotNull then removes the nulls.
     */
    private fun obtainSearchOption(productOption: String): Product? {
        return when (productOption) {
            CARS -> Product.CARS
            FLIGHTS -> Product.FLIGHTS
            HOTELS -> if (shouldHaveHotelsOption()) Product.HOTELS else null
            DYNPACK -> if (shouldHaveDynPackOption()) Product.DYNPACK else null
            TRAINS -> if (shouldHaveTrainsOption()) Product.TRAINS else null
            RESTAURANTS -> if (shouldHaveRestaurantsOption()) Product.RESTAURANTS else null
            else -> null
        }
    }

    /**
     * Each check reads its localized URL and validates it again on every obtainSearchOptions call.
     * Nothing is cached here.
     */
    private fun shouldHaveHotelsOption(): Boolean =
        urlValidator.isValid(localizables.getString(HOTELS_NON_PRIME_URL_KEY))

    private fun shouldHaveDynPackOption(): Boolean =
        urlValidator.isValid(localizables.getString(DYNPACK_URL_KEY))

    private fun shouldHaveTrainsOption(): Boolean =
        urlValidator.isValid(localizables.getString(TRAINS_URL_KEY))

    private fun shouldHaveRestaurantsOption(): Boolean =
        urlValidator.isValid(localizables.getString(RESTAURANTS_URL_KEY))

    companion object {
        private const val OPTIONS_ORDER_KEY = "search_card_options_order"
        private const val OPTIONS_ORDER_KEY_OLD = "search_card_options_order_old"

        // AndroidResources constants
        private const val DYNPACK = "DYNPACK"
        private const val HOTELS = "HOTELS"
        private const val FLIGHTS = "FLIGHTS"
        private const val CARS = "CARS"
        private const val RESTAURANTS = "RESTAURANTS"
        private const val TRAINS = "TRAINS"

        private const val RESTAURANTS_URL_KEY = "webviewcontroller_restaurants_home_url_android"
        private const val TRAINS_URL_KEY = "webviewcontroller_trains_home_url"
        // This key is public, unlike the other URL keys, so code outside the class can refer to
        // it.
        const val HOTELS_NON_PRIME_URL_KEY = "webviewcontroller_hotels_home_url_android"
        private const val DYNPACK_URL_KEY = "webviewcontroller_dynpack_home_url_android"
    }
}
