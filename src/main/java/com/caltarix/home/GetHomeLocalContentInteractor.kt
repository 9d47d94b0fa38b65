/*
 * Builds the ordered list of home card types from A/B test flags, saved searches, Play Services
 * availability, a localized URL and the prime days state. SEARCH is always first and
 * CUSTOMER_SERVICE always last. The other cards are added conditionally in a fixed order in
 * between. Every invoke rebuilds the list and loads the latest searches synchronously.
 */
package com.caltarix.home

import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.google.PlayServices
import com.caltarix.interactors.GetLocalizablesInteractor

class GetHomeLocalContentInteractor(
    private val latestSearchesLoader: GetSearchesInteractor,
    private val abTestController: ABTestController,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val playServices: PlayServices,
    private val specialDayInteractor: SpecialDayInteractor
) : () -> List<Any> {

    private fun createLocalContent(): List<Any> {
        val homeContentList: MutableList<Any> = ArrayList()
        homeContentList.add(HomeContentTypes.SEARCH)

        // A failed search load only leaves out LATEST_SEARCHES. It does not fail the list.
        when (val result = latestSearchesLoader.callSync()) {
            is Either.Left -> Unit
            is Either.Right -> {
                if (result.value.isNotEmpty()) {
                    homeContentList.add(HomeContentTypes.LATEST_SEARCHES)
                }
            }
        }

        if (abTestController.shouldShowGoLocal()) {
            homeContentList.add(HomeContentTypes.GO_LOCAL)
        }
        if (abTestController.shouldShowSearchByMap() && playServices.isAvailable()) {
            homeContentList.add(HomeContentTypes.SEARCH_BY_MAP)
        }
        // An empty localized URL hides FLIGHT_STATUS even when the test enables track any flight.
        val flightSearchUrl = getLocalizablesInteractor.getStringOrEmpty("flightstatus_track_any_flight_url")
        if (abTestController.isTrackAnyFlightEnabled() && flightSearchUrl.isNotEmpty()) {
            homeContentList.add(HomeContentTypes.FLIGHT_STATUS)
        }

        // PRIME_DAY_BANNER and RIBBON never appear together. The banner wins when both conditions
        // hold.
        if (isPrimeDaysCountdownVisible()) {
            homeContentList.add(HomeContentTypes.PRIME_DAY_BANNER)
        } else if (abTestController.shouldShowFreeRebooking()) {
            homeContentList.add(HomeContentTypes.RIBBON)
        }

        homeContentList.add(HomeContentTypes.CUSTOMER_SERVICE)
        return homeContentList
    }

    override fun invoke(): List<Any> = createLocalContent()

    /**
     * All three must hold: the prime days flag, being inside prime days, and a current campaign
     * that is not null.
     */
    private fun isPrimeDaysCountdownVisible(): Boolean =
        abTestController.isPrimeDays4Enabled() && specialDayInteractor.isInPrimeDays && specialDayInteractor.currentCampaign != null
}
