/*
 * Switches the app to the market that matches a chosen country and reports whether a switch
 * happened. invoke skips the work when the country already matches the injected current market,
 * unless forced, and returns false when no configured market has that id. On a match it runs four
 * steps in a fixed order: it makes the market current in configuration, tracking, device ID and
 * default settings, then clears every injected cache, refreshes localizables and finally resets
 * prime and membership state. await runs the same path on the IO dispatcher without forcing.
 */
package com.caltarix.interactors.localizables

import com.caltarix.bookingflow.interactor.ClearMembershipInfoInteractor
import com.caltarix.domain.adapter.ExposedClearSubscriptionOffersInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedGetPrimePreferencesInteractor
import com.caltarix.domain.common.Invalidable
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.prime.PrimeCD31
import com.caltarix.domain.entities.prime.PrimePreferencesMode
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.interactors.UpdateAppVersionCacheInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing suspend (Country, Boolean) -> Boolean lets callers invoke an instance directly as a
 * function.
 */
@Suppress("LongParameterList")
class ChangeMarketInteractor(
    private val executor: Executor,
    private val localizablesRepository: LocalizablesRepository,
    private val updateAppVersionCacheInteractor: UpdateAppVersionCacheInteractor,
    private val caches: List<Invalidable>,
    private val currentMarket: Market,
    private val configurationInjector: ConfigurationInjector,
    private val defaultSettingsController: DefaultSettingsController,
    private val trackerControllerInterface: TrackerController,
    private val specialDayInteractor: SpecialDayInteractor,
    private val updateNotificationsProvidersInteractor: () -> Unit,
    private val clearMembershipInfoInteractor: ClearMembershipInfoInteractor,
    private val clearSubscriptionOffersInteractor: ExposedClearSubscriptionOffersInteractor,
    private val preferencesController: PreferencesControllerInterface,
    private val deviceIDProviderInterface: DeviceIDProviderInterface,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val getPrimePreferencesInteractor: ExposedGetPrimePreferencesInteractor,
    private val primeModeTracker: ExposedPrimeModeTracker,
    private val savePrimeCD31Interactor: (PrimeCD31) -> Unit,
    private val getPrimeCD31Interactor: () -> String,
    private val abTestController: ABTestController
) : suspend (Country, Boolean) -> Boolean {

    private fun getConfiguration() = configurationInjector.provideConfiguration()

    override suspend fun invoke(country: Country, forceExecute: Boolean): Boolean {
        // currentMarket is the constructor value and is not read back from configuration, so this
        // check compares against the market this instance was built with.
        return if (isCountryAlreadySelected(country) && !forceExecute) {
            false
        } else {
            val market = findMarketForCountry(country)
            // A null market falls through the elvis to false and changes no state.
            market?.run {
                // The market is set in configuration before caches are cleared and localizables
                // are refreshed.
                selectNewMarket(this)
                invalidateCaches()
                updateLocalizables()
                onMarketChanged()
                true
            } ?: false
        }
    }

    /**
     * The comparison ignores case, so the codes "es" and "ES" count as already selected.
     */
    private fun isCountryAlreadySelected(country: Country) =
        Country(currentMarket.marketId, currentMarket.fullName)
            .countryCode
            .equals(country.countryCode, ignoreCase = true)

    /**
     * Unlike the check above, this match is exact and case-sensitive, and it takes the first
     * market whose marketId equals the code.
     */
    private fun findMarketForCountry(country: Country): Market? =
        getConfiguration().markets.find { it.marketId == country.countryCode }

    private fun updateLocalizables() {
        // The stored localizables are dropped only when the app version is not the last one, but
        // the update below runs either way.
        if (!updateAppVersionCacheInteractor.isLastVersion) {
            localizablesRepository.invalidate()
        }
        localizablesRepository.updateLocalizables()
    }

    private fun selectNewMarket(market: Market) {
        // copy keeps every other configuration field and replaces only currentMarket.
        val configuration: Configuration = getConfiguration().copy(currentMarket = market)
        configurationInjector.setConfiguration(configuration)
        trackerControllerInterface.setMarket(market.gaCustomDim, market.trackingId)
        deviceIDProviderInterface.updateMarket(market)

        // Load, copy and save, so only marketKey changes in the stored default settings.
        val settings = defaultSettingsController.loadDefaultSettings().copy(marketKey = market.marketId)
        defaultSettingsController.saveDefaultSettings(settings)
    }

    private fun invalidateCaches() {
        for (invalidable in caches) {
            invalidable.invalidate()
        }
    }

    private suspend fun onMarketChanged() {
        // Deactivation is tracked only when prime mode is on and the prime preferences mode is
        // DEFAULT.
        if (getPrimeMembershipStatusInteractor().isPrimeMode &&
            getPrimePreferencesInteractor().mode == PrimePreferencesMode.DEFAULT
        ) {
            primeModeTracker.trackOnPrimeModeDeactivated()
        }
        specialDayInteractor.updateSpecialDayPreferences()
        preferencesController.clearMembershipExpiredMessage()
        // Subscription offers are cleared only when the prime tiers flag is on, while membership
        // info is always cleared.
        if (abTestController.isPrimeTiersEnabled) {
            clearSubscriptionOffersInteractor()
        }
        clearMembershipInfoInteractor.execute()
        updateNotificationsProvidersInteractor()
        // Runs last, so the membership status it reads comes after
        // clearMembershipInfoInteractor.execute().
        checkCD31()
    }

    private fun checkCD31() {
        // count() != 0 means the stored value is non-empty; an empty value leaves it unsaved.
        val hasPrimeCD31 = getPrimeCD31Interactor().count() != 0

        if (!hasPrimeCD31) return

        // An existing value is overwritten with SUBSCRIBER when the status is prime or prime mode,
        // and with NON_SUBSCRIBER otherwise.
        if (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode) {
            savePrimeCD31Interactor(PrimeCD31.SUBSCRIBER)
        } else {
            savePrimeCD31Interactor(PrimeCD31.NON_SUBSCRIBER)
        }
    }

    /**
     * Passing false as forceExecute means that re-selecting the current country returns false
     * without doing any work.
     */
    suspend fun await(newCountry: Country): Boolean = withContext(Dispatchers.IO) {
        invoke(newCountry, false)
    }
}
