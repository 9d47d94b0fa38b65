/*
 * Autocomplete-finished callback that forwards the found cities and the trimmed origin text to the
 * fragment's presenter, if a presenter is set.
 */
package com.caltarix.app.android.smoothsearch

import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.SmoothSearch

class SmoothSearchDestinationFragmentSetUpSmoothSearchWidgetAutoCompleteFinishedClosure(
    private val editSearch: SmoothSearch?,
    private val fragment: SmoothSearchDestinationFragment
) : Function2<List<City>, String, Unit> {
    override fun invoke(cities: List<City>, originTrimmed: String) {
        editSearch?.apply {
            fragment.presenter?.onAutoCompleteFinished(cities, originTrimmed, this.comingFromPrimeDeals)
        } ?: fragment.presenter?.onAutoCompleteFinished(cities, originTrimmed, false)
    }
}
