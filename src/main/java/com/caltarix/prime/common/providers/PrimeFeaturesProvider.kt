/*
 * Answers Prime availability questions by combining market configuration, an A/B experiment flag,
 * whether certain localizable keys exist, and the user's membership status.
 */
package com.caltarix.prime.common.providers

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

class PrimeFeaturesProvider(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val configuration: Configuration
) : PrimeFeaturesProviderInterface {

    /**
     * Computed once at construction from configuration.markets, whereas currentMarket is re-read
     * on every call.
     */
    private var primeMarkets = configuration.markets.filter { it.isPrime }.map { it.website }

    override fun isPrimeMarketActive(): Boolean {
        // The experiment flag is consulted only when the current market's website is not in the
        // Prime list.
        return primeMarkets.contains(configuration.currentMarket.website) || abTestController.isPrimeExperimentalMarketActive()
    }

    override fun isPrimeHotelsAwarenessActive(): Boolean {
        // Hotel awareness counts as active purely because the localizable key exists, whatever its
        // value.
        return !localizablesInteractor.isLocalizableNotFound("prime_hotels_url_param")
    }

    override fun isPrimeHotelsBookingsActive(): Boolean {
        return !localizablesInteractor.isLocalizableNotFound("prime_hotel_bookings_url")
    }

    override fun isNotPrimeUserInPrimeMarket(): Boolean {
        // Short-circuits, so the membership interactor runs only when the market is Prime-active.
        return isPrimeMarketActive() && !getPrimeMembershipStatusInteractor().isPrime
    }

    override fun areCarsEnabledForThisMarket(): Boolean {
        // A market with no car configuration yields false.
        return configuration.currentMarket.car?.isPrimeForCars == true
    }
}
