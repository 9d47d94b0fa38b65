/*
 * Fetches the country list in the given language, optionally filtered, by passing the arguments
 * and the listener straight to the database helper, which receives the listener for the result.
 */
package com.caltarix.interactors

import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.data.net.listener.OnRequestDataListListener

class GetAllCountriesInteractor(private val dbHelperInterface: CountriesDbHelperInterface) {

    fun getCountries(languageIsoCode: String, shouldFilter: Boolean, onRequestDataListListener: OnRequestDataListListener<Country>) {
        dbHelperInterface.getCountries(languageIsoCode, shouldFilter, onRequestDataListListener)
    }
}
