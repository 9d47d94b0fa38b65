/*
 * Builds a train search URL by appending the first segment's destination and origin city names to
 * the localized trains home URL.
 */
package com.caltarix.golocal.domain

import com.caltarix.domain.entities.search.Search
import com.caltarix.golocal.di.provider.LocalizablesProvider

class GetTrainSearchUrlInteractor(private val localizablesInterface: LocalizablesProvider) :
    (Search) -> String {

    /**
     * The base URL must already carry a query, since parameters are joined with "&"; an empty
     * segment list makes first() throw NoSuchElementException.
     */
    override fun invoke(search: Search) = localizablesInterface.getString(TRAINS_URL_KEY) +
            "&destination=" + search.segments.first().destination.cityName +
            "&origin=" + search.segments.first().origin.cityName

    companion object {
        private const val TRAINS_URL_KEY = "webviewcontroller_trains_home_url"
    }
}
