/*
 * Looks up one country by its code, localised for the given language, by delegating straight to
 * the countries database helper.
 */
package com.caltarix.interactors

import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface
import com.caltarix.domain.data.entity.booking.Country

class CountryInteractor(private val mDbHelperInterface: CountriesDbHelperInterface) {

    fun getCountryByCountryCode(languageIsoCode: String, countryCode: String): Country {
        return mDbHelperInterface.getCountryByCountryCode(languageIsoCode, countryCode)
    }
}
