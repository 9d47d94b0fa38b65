/*
 * Decides which search products to offer, and in what order, from a string array resource of
 * product keys. Each key maps to a ProductType. Dynpack and trains appear only when their
 * localized home URL passes the URL validator, and unknown keys are dropped.
 */
package com.caltarix.golocal.domain

import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.validators.UrlValidator
import com.caltarix.golocal.di.provider.LocalizablesProvider

class GetAvailableProductsInteractor(private val localizables: LocalizablesProvider,
                                     private val urlValidator: UrlValidator,
                                     private val resources: ResourcesController) {

    companion object {
        private const val OPTIONS_ORDER_KEY_OLD = "search_card_options_order_old"
        private const val DYNPACK_URL_KEY = "webviewcontroller_dynpack_home_url_android"
        private const val TRAINS_URL_KEY = "webviewcontroller_trains_home_url"
        private const val FLIGHTS = "FLIGHTS"
        private const val DYNPACK = "DYNPACK"
        private const val CARS = "CARS"
        private const val TRAINS = "TRAINS"
    }

    /**
     * Keeps resource order and any duplicates; for ["TRAINS", "FLIGHTS", "BUS"] with an invalid
     * trains URL, the result is [FLIGHT].
     */
    fun obtainSearchOptions(): List<ProductType> = obtainProductOptions().mapNotNull {
        obtainSearchOption(it)
    }

    private fun obtainProductOptions(): Array<String> = resources.findStringArrayBy(OPTIONS_ORDER_KEY_OLD)

    /**
     * Keys match exactly, case included, so "flights" yields null and is skipped.
     */
    private fun obtainSearchOption(optionKey: String): ProductType? = when(optionKey) {
        FLIGHTS -> ProductType.FLIGHT
        DYNPACK -> if (shouldHaveDynPackOption()) ProductType.DYNPACK else null
        CARS -> ProductType.CAR
        TRAINS -> if (shouldHaveTrainsOption()) ProductType.TRAIN else null
        else -> null
    }

    /**
     * Looked up on each call, so a changed localized URL takes effect on the next
     * obtainSearchOptions.
     */
    private fun shouldHaveDynPackOption() =
        urlValidator.isValid(localizables.getString(DYNPACK_URL_KEY))

    private fun shouldHaveTrainsOption() =
            urlValidator.isValid(localizables.getString(TRAINS_URL_KEY))
}
