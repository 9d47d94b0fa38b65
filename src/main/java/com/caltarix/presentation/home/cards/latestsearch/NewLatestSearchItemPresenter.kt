/*
 * Turns one stored recent search into a `LatestSearchItemUiModel` for a home-screen card, and
 * handles clicking and deleting that card. `onProcessData` stores the search in `search` and
 * builds the model at once. The builders switch on the trip type, read the segment list and
 * passenger counts, and hand the model to the view. A click is tracked first, then the search is
 * mapped to a `Search` and launched. Deleting uses the search last passed to `onProcessData`. The
 * view is held weakly, so rendering and launching are skipped once it is gone.
 */
package com.caltarix.presentation.home.cards.latestsearch

import com.google.gson.Gson
import com.caltarix.bookingflow.search.interactor.RemoveSearchesInteractor
import com.caltarix.data.entity.booking.extensions.mapToTrack
import com.caltarix.data.search.StoredSearchMapperInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.domain.entities.user.StoredSearch.TripType.M
import com.caltarix.domain.entities.user.StoredSearch.TripType.O
import com.caltarix.domain.entities.user.StoredSearch.TripType.R
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.search.model.LatestSearchItemUiModel
import java.lang.ref.WeakReference

class NewLatestSearchItemPresenter(
    private val view: WeakReference<View>,
    private val dateHelper: DateHelperInterface,
    private val resourcesController: ResourcesController,
    private val localizables: GetLocalizablesInteractor,
    private val removeLatestSearchInteractor: RemoveSearchesInteractor,
    private val storedSearchMapper: StoredSearchMapperInterface,
    private val tracker: TrackerController,
    private val crashlyticsController: CrashlyticsController
) {
    /**
     * Set only by `onProcessData`. Calling `delete` before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var search: StoredSearch

    fun onProcessData(storedSearch: StoredSearch) {
        search = storedSearch
        drawItem()
    }

    private fun drawItem() {
        val originDestinations = createOriginDestinations()
        val destinationIata = createDestinationIata()
        val dates = createDates()
        val iconPassengers = createIconPassengers()
        val numPassengers = createNumPassengers()
        val tripArrowResourceId = createTripArrowResourceId()
        val tripType = createTripType()
        // The two empty strings are passed as fixed values for those model fields.
        val model = LatestSearchItemUiModel(originDestinations, destinationIata, dates, iconPassengers, numPassengers, tripArrowResourceId, "", "", tripType)
        // Report segments that have neither a city name nor an IATA code
        if (originDestinations.flatten().contains<String?>(null)) {
            // A segment yields null only when its city object or city name and its IATA code are
            // both missing. The card is still rendered after the report.
            crashlyticsController.trackNonFatal(NullDestinationException.newInstance(search, destinationIata, dates, tripType, originDestinations))
        }

        view.get()?.render(model)
    }

    /**
     * Any trip type other than O, R or M gives an empty label.
     */
    private fun createTripType(): String = when (search.tripType) {
        O -> localizables.getString("common_loadonewaytrip")
        R -> localizables.getString("common_loadroundtrip")
        M -> localizables.getString("common_loadmultitrip")
        else -> EMPTY_STRING
    }

    /**
     * An unknown trip type gives no routes, so the null check below finds nothing to report.
     */
    private fun createOriginDestinations() = when (search.tripType) {
        O -> createOneWayOriginDestinations()
        R -> createRoundTripOriginDestinations()
        M -> createMultiTripOriginDestinations()
        else -> emptyList()
    }

    /**
     * Multi-trip shares the one-direction arrow. `NO_RESOURCE` (0) is used for unknown types.
     */
    private fun createTripArrowResourceId() = when (search.tripType) {
        O -> resourcesController.getOneDirectionArrow()
        R -> resourcesController.getBothDirectionsArrow()
        M -> resourcesController.getOneDirectionArrow()
        else -> NO_RESOURCE
    }

    /**
     * Reads index 0, so an empty segment list throws `IndexOutOfBoundsException` while drawing.
     */
    private fun createDestinationIata(): String = search.segmentList.get(FIRST_SEGMENT_INDEX).destinationIATACode

    private fun createDates(): String {
        // `datesText` stays empty, so each segment gives only its own formatted date.
        // `joinToString` puts " - " between them, so two segments give "d1 - d2" and one segment
        // gives "d1".
        val datesText = EMPTY_STRING
        return search.segmentList.joinToString(DATE_SEPARATOR) {
            if (datesText.isEmpty()) datesText + addFormattedDate(it.departureDate) else datesText + addFormattedDateWithSeparator(it.departureDate)
        }
    }

    /**
     * Counts every passenger type together. One adult plus one infant makes 2, which picks the
     * plural icon.
     */
    private fun createIconPassengers() =
        if (search.numAdults + search.numChildren + search.numInfants > 1) resourcesController.getMoreThanOnePassengerIcon()
        else resourcesController.getOnePassengerIcon()

    private fun createOneWayOriginDestinations(): List<List<String>> {
        return mutableListOf<List<String>>().apply {
            add(createPairFromSegment(search.segmentList.get(FIRST_SEGMENT_INDEX)))
        }
    }

    /**
     * Only the outbound segment is shown. The return leg is marked by the both-directions arrow
     * instead.
     */
    private fun createRoundTripOriginDestinations(): List<List<String>> {
        return mutableListOf<List<String>>().apply {
            add(createPairFromSegment(search.segmentList.get(FIRST_SEGMENT_INDEX)))
        }
    }

    private fun createMultiTripOriginDestinations() =
        mutableListOf<List<String>>().apply { search.segmentList.forEach { add(createPairFromSegment(it)) } }

    /**
     * Gives a two-item list of origin and destination. Each side falls back from city name to IATA
     * code.
     */
    private fun createPairFromSegment(segment: SearchSegment) =
        listOf(segment.origin?.cityName ?: segment.originIATACode, segment.destination?.cityName ?: segment.destinationIATACode)

    private fun addFormattedDateWithSeparator(dateInMillis: Long): String {
        return DATE_SEPARATOR + addFormattedDate(dateInMillis)
    }

    private fun addFormattedDate(dateInMillis: Long): String {
        return dateHelper.getSimpleDayAndMonthGMT(dateInMillis)
    }

    private fun createNumPassengers() = (search.numAdults + search.numChildren + search.numInfants).toString()

    /**
     * Tracking happens even when the view has already been collected. The launched search comes
     * from the argument, not from `search`.
     */
    fun onLatestSearchClicked(storedSearch: StoredSearch, position: Int) {
        trackLatestSearchClicked(position, storedSearch)
        view.get()?.let { view ->
            val search = storedSearchMapper.from(storedSearch)
            view.launchSearch(search)
        }
    }

    private fun trackLatestSearchClicked(position: Int, search: StoredSearch) {
        val trip = search.tripType.mapToTrack()
        // The position is shifted to one-based. Position 0 of a one-way trip gives
        // "recent_click_pos:1_trip:" followed by the tracked trip value.
        val event = String.format("recent_click_pos:%d_trip:%s", (position + 1), trip)
        tracker.trackAnalyticsEvent("Home", "recent_search", event)
    }

    /**
     * A synchronized search goes through the interactor's `execute`. Any other search is removed
     * only locally.
     */
    fun delete() {
        if (search.isSynchronized) {
            deleteFromRemote(search)
        } else {
            deleteFromLocal(search)
        }
    }

    private fun deleteFromLocal(search: StoredSearch) {
        // Both outcomes are ignored, so the card gets no feedback from this call.
        removeLatestSearchInteractor.removeSearchLocally(search, object : OnRequestDataListener<Boolean> {
            override fun onResponse(removed: Boolean?) {
            }

            override fun onError(error: MslError, message: String) {
            }

        })
    }

    private fun deleteFromRemote(search: StoredSearch) {
        // The result of the remote removal is not inspected.
        removeLatestSearchInteractor.execute(search, object : Callback<Boolean> {
            override fun onComplete(result: Result<Boolean>) {
            }

        })
    }

    interface View {
        fun render(model: LatestSearchItemUiModel)

        fun launchSearch(search: Search)
    }

    /**
     * Only raised as a non-fatal report, carrying the whole search and the derived card values in
     * its message.
     */
    class NullDestinationException(message: String) : Exception(message) {
        companion object {
            fun newInstance(
                search: StoredSearch,
                destinationIata: String,
                dates: String,
                tripType: String,
                originDestinations: List<List<String>>
            ): NullDestinationException {
                // The search is serialized with Gson so the report shows every field of the stored
                // object.
                val toString = "search object:  ${Gson().toJson(search)} Destination iata code: $destinationIata dates: $dates tripType: $tripType originDestinations: $originDestinations"
                return NullDestinationException(toString)
            }
        }
    }

    companion object {

        private const val FIRST_SEGMENT_INDEX: Int = 0
        private const val EMPTY_STRING = ""
        private const val DATE_SEPARATOR = " - "
        /**
         * Used as "no drawable" when the trip type matches none of the arrows.
         */
        private const val NO_RESOURCE = 0
    }
}
