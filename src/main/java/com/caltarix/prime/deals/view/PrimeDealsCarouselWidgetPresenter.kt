/*
 * Loads prime deals for the weekend after a reference date and turns a tapped carousel item into a
 * round-trip search that it stores and then opens. updatePrimeDealsOrigin works out a
 * Friday-to-Sunday date pair, fetches the deals and hands both to the mapper for the view. It
 * keeps the fetched list so that onCarouselItemClick can look up the tapped deal by position.
 * updateFilterInfo must run before any click, because fillSearch reads the passengers and origin
 * city it stores.
 */
package com.caltarix.prime.deals.view

import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.utils.DateUtils
import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor
import com.caltarix.prime.deals.domain.PrimeDeals
import com.caltarix.prime.primedeals.domain.PrimeDealResultsTrackingParams
import com.caltarix.prime.primedeals.domain.PrimeDealSearch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrimeDealsCarouselWidgetPresenter(
    private val view: View,
    private val viewScope: CoroutineScope,
    private val weekendNumber: Int,
    private val friday: Date,
    private val uiMapper: PrimeDealsCarouselWidgetUiMapper,
    private val getPrimeDealsInteractor: GetPrimeDealsInteractor,
    private val searchResultsPage: Page<Search>,
    private val simpleCitiesRepository: SimpleRepository<String, City>,
    private val updateSearchInteractor: UpdateSearchInteractor,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Replaced on every origin update; a click that arrives before the first load has finished
     * throws, since the field is still unset.
     */
    private lateinit var dealsList: List<PrimeDeals>

    private lateinit var selectedPassengers: Passengers
    private lateinit var originCity: City

    fun updatePrimeDealsOrigin(originId: Int): Job = viewScope.launch {
        val nextWeekend = getNextWeekend()
        dealsList = getPrimeDealsInteractor(
            originId = originId,
            departureDate = nextWeekend.first,
            arrivalDate = nextWeekend.second
        )
        view.populateView(uiModel = uiMapper.map(nextWeekend, dealsList))
    }

    // Moves forward to the first Friday from the given date and returns it with the following Sunday
    private fun getNextWeekend(): Pair<String, String> {
        // Starts from the friday argument; if that date already falls on a Friday the loop leaves
        // it alone, while a Tuesday moves forward three days.
        val calendar = Calendar.getInstance().apply { time = friday }
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
            calendar.add(
                Calendar.DATE,
                1
            )
        }

        // Dates are formatted with the device's default locale, in the same pattern that
        // fillSearch later uses to parse deal dates back.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outboundDate = simpleDateFormat.format(calendar.time)

        // The Friday plus two days is the Sunday, which becomes the second element of the pair.
        calendar.add(Calendar.DATE, 2)
        val returnDate = simpleDateFormat.format(calendar.time)

        return Pair(outboundDate, returnDate)
    }

    /**
     * Tracks the click first, then builds the search, stores it through updateSearchInteractor and
     * only then navigates with it.
     */
    fun onCarouselItemClick(trackingModel: PrimeDealsCarouselTrackingModel): Job = viewScope.launch {
        view.trackOnCarouselItemClicked(trackingModel)
        val primeSearch = fillSearch(trackingModel.position)
        updateSearchInteractor(primeSearch)
        searchResultsPage.navigate(primeSearch)
    }

    private suspend fun fillSearch(position: Int): Search {
        // Position indexes the list from the most recent load, so a position outside that list
        // throws.
        val deals = dealsList[position]
        return PrimeDealSearch(
            PrimeDealResultsTrackingParams(
                weekendNumber = weekendNumber,
                regularPrice = deals.normalPrice,
                primePrice = deals.primePrice
            )
        ).apply {
            passengers = selectedPassengers
            addSegment(
                RoundSegment().apply {
                    origin = originCity
                    // Looks up the destination by IATA code on the IO dispatcher. If the result
                    // isn't valid, a minimal City is built from the deal's own name and code.
                    val result: Result<City> = withContext(ioDispatcher) {
                        simpleCitiesRepository.obtain(deals.destination.iata)
                    }
                    destination = if (result.isValid()) {
                        result.payload
                    } else {
                        City().apply {
                            cityName = deals.destination.name
                            iataCode = deals.destination.iata
                            geoNodeType = LocationDescriptionType.CITY
                        }
                    }
                    // Parses the deal's departure and arrival strings as yyyy-MM-dd and converts
                    // each to GMT before it is set on the segment.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    setDepartureDate(
                        DateUtils.convertToGmtTime(simpleDateFormat.parse(deals.departureDate))
                    )
                    returnDate = DateUtils.convertToGmtTime(
                        simpleDateFormat.parse(deals.arrivalDate)
                    )
                }
            )
        }
    }

    /**
     * Stores the values that fillSearch reads, so this must be called before the first carousel
     * click.
     */
    fun updateFilterInfo(passengers: Passengers, originCity: City) {
        this.selectedPassengers = passengers
        this.originCity = originCity
    }

    interface View {
        fun populateView(uiModel: PrimeDealsCarouselWidgetUiModel)
        fun trackOnCarouselItemClicked(trackingModel: PrimeDealsCarouselTrackingModel)
    }

    /**
     * Only position is used here, to index dealsList. The whole model is also passed to the view's
     * tracking call.
     */
    data class PrimeDealsCarouselTrackingModel(
        val originId: Int = 0,
        val passengersNumber: Int = 0,
        val positionInParent: Int = -1,
        val position: Int,
        val discount: Int,
        val isTopDeal: Boolean,
        val isDiscountChipVisible: Boolean
    )
}
