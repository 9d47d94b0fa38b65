/*
 * Turns the presenter's country, passenger counts and distance unit into a
 * SettingsPreferencesUiModel, filling each label through GetLocalizablesInteractor and reading the
 * countries image and currency from the Configuration. Each map call asks for every string again,
 * so the texts follow whatever the interactor returns at render time.
 */
package com.caltarix.presentation.settings

import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.settings.cms.SETTINGSVIEWCONTROLLER_TITLE
import com.caltarix.presentation.settings.cms.APPSETTINGS_COUNTRY_LANGUAGE_CURRENCY_TITLE
import com.caltarix.presentation.settings.cms.STRING_NEW_LANGUAGE
import com.caltarix.presentation.settings.cms.TRAVELLERSVIEWCONTROLLER_TITLE
import com.caltarix.presentation.settings.cms.FORMFIELDROW_PLACEHOLDER_SETTINGS_UNITS
import java.util.Locale

class SettingsPreferencesUiMapper(
        private val getLocalizablesInteractor: GetLocalizablesInteractor,
        private val configuration: Configuration
) {
    /**
     * Values are passed to the model by position, so their order here must follow the model
     * constructor.
     */
    fun map(country: Country, passengers: Passengers, distanceUnit: DistanceUnit): SettingsPreferencesUiModel {
        val title = getLocalizablesInteractor.getString(SETTINGSVIEWCONTROLLER_TITLE)
        // Keeps the part before the first colon and uppercases it with the default locale, e.g.
        // "ab:cd" gives "AB"; a code with no colon is uppercased whole.
        val countryCodeUppercase = country.getCountryCode().split(":")[0].uppercase(Locale.getDefault())
        val countrySubTitle = getLocalizablesInteractor.getString(APPSETTINGS_COUNTRY_LANGUAGE_CURRENCY_TITLE)
        val countriesImage = configuration.staticImageURls.countries
        val countryName = country.getName()
        val newLanguage = getLocalizablesInteractor.getString(STRING_NEW_LANGUAGE)
        val travellerTitle = getLocalizablesInteractor.getString(TRAVELLERSVIEWCONTROLLER_TITLE)
        val passengersUserInput = mapPassengers(passengers)
        // Placeholder and label read the same key, so both show the same text.
        val distancePlaceholder = getLocalizablesInteractor.getString(FORMFIELDROW_PLACEHOLDER_SETTINGS_UNITS)
        val distanceLabel = getLocalizablesInteractor.getString(FORMFIELDROW_PLACEHOLDER_SETTINGS_UNITS)
        val km = getLocalizablesInteractor.getString("common_units_km")
        val mi = getLocalizablesInteractor.getString("common_units_miles")
        val coloredCopyTravellerTypeNewOk = getLocalizablesInteractor.getString("common_ok")
        val coloredCopyTravellerTypeNewCancel = getLocalizablesInteractor.getString("common_cancel")
        // Currency comes from the configuration's current market, not from the country argument,
        // so it does not follow the country passed in.
        val currencyCode: String = configuration.currentMarket.localeEntity.getCurrencyCode()
        val currencySymbol: String = configuration.currentMarket.localeEntity.getCurrencySymbol()

        return SettingsPreferencesUiModel(
            title, countryCodeUppercase, countrySubTitle, countriesImage, countryName, newLanguage,
            travellerTitle, passengersUserInput, distancePlaceholder, distanceUnit, distanceLabel,
            km, mi, coloredCopyTravellerTypeNewOk, coloredCopyTravellerTypeNewCancel,
            currencyCode, currencySymbol
        );
    }

    private fun mapPassengers(passengers: Passengers): String {
        // With 2 adults, 1 child and 0 babies this yields "2 " plus the plural adult label, ", 1 "
        // plus the singular child label, and ", 0 " plus the plural infant label.
        return String.format("%d %s, %d %s, %d %s",
                passengers.getAdults(), getAdultsLabel(passengers.getAdults()),
                passengers.getChildren(), getKidsLabel(passengers.getChildren()),
                passengers.getBabies(), getBabiesLabel(passengers.getBabies())
        )
    }

    /**
     * Only a count of exactly one takes the singular key; zero and larger counts use the plural,
     * and the same rule holds for children and babies.
     */
    private fun getAdultsLabel(adults: Int): String {
        return getLocalizablesInteractor.getString(if (adults == 1) "common_adult" else "common_adults")
    }

    private fun getKidsLabel(children: Int): String {
        return getLocalizablesInteractor.getString(if (children == 1) "common_child" else "common_children")
    }

    private fun getBabiesLabel(babies: Int): String {
        return getLocalizablesInteractor.getString(if (babies == 1) "common_infant" else "common_infants")
    }
}
