/*
 * Presents one weekend-deal card. processData stores the suggestion with its weekend index and
 * position, maps it to a UI model and renders it through a weakly held view. onWeekendSelected
 * reuses that stored state to send an analytics event, save the search and navigate to the search
 * page. processData must therefore run first; otherwise reading the lateinit item throws.
 */
package com.caltarix.presentation.weekenddeals

import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.domain.entities.flightsuggestions.toSearch
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.weekenddeals.mapper.WeekendDealDestinationUiModelMapper
import com.caltarix.presentation.weekenddeals.model.WeekendDealDestinationUiModel
import java.lang.ref.WeakReference

class WeekendDealItemPresenter(private val view: WeakReference<View>,
    private val searchPage: Page<Search>,
    private val updateSearchInteractor: UpdateSearchInteractor,
    private val mapper: WeekendDealDestinationUiModelMapper,
    private val trackerController: TrackerController
) {

    private lateinit var flightSuggestionItem: FlightSuggestionItem
    /**
     * Both positions stay -1 until processData sets them.
     */
    private var weekendIndex: Int = -1
    private var dealPosition: Int = -1

    interface View { fun render(uiModel: WeekendDealDestinationUiModel) }

    fun processData(flightSuggestionItem: FlightSuggestionItem,
        isMember: Boolean,
        weekendIndex: Int,
        dealPosition: Int) {
        this.weekendIndex = weekendIndex
        this.dealPosition = dealPosition
        this.flightSuggestionItem = flightSuggestionItem
        // Nothing is rendered if the mapper returns null or the view has already been garbage
        // collected.
        getUiModelFromWeekendDealItem(flightSuggestionItem, isMember)?.let { view.get()?.render(it) }
    }

    private fun getUiModelFromWeekendDealItem(flightSuggestionItem: FlightSuggestionItem,
        isMember: Boolean
    ): WeekendDealDestinationUiModel? {
        return mapper.from(flightSuggestionItem, isMember)
    }

    fun onWeekendSelected() {
        trackSelectedWeekendDeal()
        val search = getSearchModel()
        // The search is saved through the interactor before navigation, so the page receives the
        // same Search that was just stored.
        updateSearchInteractor.invoke(search)
        searchPage.navigate(search)
    }

    private fun trackSelectedWeekendDeal() {
        val origin = flightSuggestionItem.departureSegment.origin
        val price = flightSuggestionItem.price.amount.toInt()
        // For origin MAD, weekend 2, position 1 and amount 89.99, the message is
        // weekend_deals_MAD_sel_2_1_89. toInt drops the decimals.
        val message = String.format("weekend_deals_%s_sel_%s_%s_%s",
                origin.iataCode,
                weekendIndex.toString(),
                dealPosition.toString(),
                price
        )
        trackerController.trackAnalyticsEvent("weekend_deals", "weekend_deals", message)
    }

    private fun getSearchModel() = flightSuggestionItem.toSearch()
}
