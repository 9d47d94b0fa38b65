/*
 * Drives a settings preferences screen: it holds the chosen country, passenger counts and distance
 * unit, renders them through the mapper into the View, and reacts to clicks and selections. Clicks
 * only open selectors or navigate. Passenger and distance selections record an analytics event,
 * update the held state, notify the preferences-changed callback, refresh the view and save the
 * new values into the default settings. A country selection instead runs the market change in the
 * coroutine scope and, only when it succeeds, resets the view's config and relaunches.
 */
package com.caltarix.presentation.settings

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.localizables.ChangeMarketInteractor
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsPreferencesPresenter(
        private val view: View,
        private val settingsPreferencesUiMapper: SettingsPreferencesUiMapper,
        market: Market,
        private val changeMarketInteractor: ChangeMarketInteractor,
        private val paxAndClassPage: Page<PaxAndClassConfig>,
        private val trackerControllerInterface: TrackerController,
        private val defaultSettingsController: DefaultSettingsController,
        private val relaunchPage: Page<Void>,
        private val coroutineScope: CoroutineScope,
        private val preferencesChangedInteractor: () -> Unit
) {

    /**
     * Current selections: the country starts from the injected market, passengers and distance
     * from the stored default settings, and later changes come only from the on...Selected
     * handlers.
     */
    private var selectedCountry: Country
    private var passengers: Passengers
    private var selectedDistance: DistanceUnit

    /**
     * Renders once during construction, so the view must already accept populateView when the
     * presenter is created.
     */
    init {
        val settings = defaultSettingsController.loadDefaultSettings()
        this.selectedCountry = Country(market.marketId, market.fullName)
        this.passengers = Passengers(settings.defaultAdults, settings.defaultKids, settings.defaultBabies)
        this.selectedDistance = settings.distanceUnit
        updateView()
    }

    fun onLanguageClick() {
        view.openLanguageSelector()
    }

    fun onPassengersClick() {
        paxAndClassPage.navigate(PaxAndClassConfig(passengers, null, false, ""))
    }

    fun onDistanceClick() {
        view.openDistanceSelector(selectedDistance)
    }

    fun onLanguageSelected(country: Country) {
        // The country is kept even when the market change fails, and the view is not re-rendered
        // here; the rest happens only after await returns.
        this.selectedCountry = country
        trackerControllerInterface.trackAnalyticsEvent("configuration_screen", "app_options", "country_" + country.name + "_" + country.name)
        coroutineScope.launch {
            if (changeMarketInteractor.await(country)) {
                view.resetConfig()
                relaunchPage.navigate(null)
                fireDomainEvent()
            }
        }
    }

    private fun fireDomainEvent() {
        preferencesChangedInteractor.invoke()
    }

    fun onPassengersSelected(passengers: Passengers) {
        // Runs in this order: track, store, notify, re-render, then persist; the settings are
        // reloaded so values not chosen here keep their stored state.
        trackerControllerInterface.trackAnalyticsEvent("configuration_screen", "app_options", "number_pax_" + passengers.adults + "_" + passengers.children + "_" + passengers.babies)
        this.passengers = passengers
        fireDomainEvent()
        updateView()
        val settings: com.caltarix.domain.core.preferences.entity.DefaultSettings = defaultSettingsController.loadDefaultSettings()
        val countryCode: String = selectedCountry.countryCode
        val newSettings: com.caltarix.domain.core.preferences.entity.DefaultSettings =
            settings.copy(countryCode, passengers.adults, passengers.children, passengers.babies)
        defaultSettingsController.saveDefaultSettings(newSettings)
    }

    private fun updateView() {
        view.populateView(settingsPreferencesUiMapper.map(selectedCountry, passengers, selectedDistance))
    }

    fun onDistanceSelected(distanceUnit: DistanceUnit) {
        trackerControllerInterface.trackAnalyticsEvent("configuration_screen", "app_options", "distance_units_${distanceUnit.shortName}")
        this.selectedDistance = distanceUnit
        fireDomainEvent()
        updateView()
        val settings: com.caltarix.domain.core.preferences.entity.DefaultSettings = defaultSettingsController.loadDefaultSettings()
        val countryCode: String = selectedCountry.countryCode
        val newSettings: com.caltarix.domain.core.preferences.entity.DefaultSettings =
            settings.copy(countryCode, distanceUnit = selectedDistance)
        defaultSettingsController.saveDefaultSettings(newSettings)
    }

    interface View {
        fun openLanguageSelector()
        fun openDistanceSelector(distanceUnit: DistanceUnit)
        fun populateView(uiModel: SettingsPreferencesUiModel)
        fun resetConfig()
    }
}
