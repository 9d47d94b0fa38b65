/*
 * Drives a flight-search waiting screen: it fills the view with destination names, map points and
 * a background from the requested segments, tracks the search, and runs the search through the
 * executor, sending its result back to the view. A successful result may first lose its
 * virtual-interline itineraries, depending on an A/B flag. It is then shown and mined for hub
 * data: hub ids pick simple and cross-faring itineraries, those give section ids, and section ids
 * give flight ids. The flight ids and one insurance conditions URL are saved in the VIN
 * repository. The view is held weakly, so every view call is skipped once it is gone.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.data.VinInfoRepository
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.bookingflow.results.entity.FullResults
import com.caltarix.bookingflow.results.interactor.FlightsSearchInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.Coordinates
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.navigation.Page
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest
import com.caltarix.msl.model.flight.response.FareItinerary
import com.caltarix.msl.model.flight.response.Itineraries
import com.caltarix.msl.model.flight.response.ItineraryProvider
import com.caltarix.msl.model.flight.response.SearchResultsPage
import com.caltarix.msl.model.flight.response.SearchStatusResponse
import com.caltarix.msl.model.flight.response.SmartHubItinerary
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.lang.ref.WeakReference

class SearchWaitingResultsPresenter(
  view: View,
  private val executor: Executor,
  private val flightsSearchInteractor: FlightsSearchInteractor,
  private val abTestController: ABTestController,
  private val vinInfoRepository: VinInfoRepository,
  private val trackerManager: TrackerManager,
  private val homePage: Page<Void?>,
  private val trackerController: TrackerController,
  private val sessionController: SessionController
) {

  /**
   * Weak reference so the presenter does not keep the view alive; every use goes through get()?,
   * so calls made after the view is collected do nothing.
   */
  private val view: WeakReference<View> = WeakReference(view)

  /**
   * Keeps only the text before the first comma, so "Paris, France" gives "Paris"; text without a
   * comma and null are returned unchanged.
   */
  private fun processCityName(cityModified: String?): String? {
    return if (cityModified?.contains(",") == true) {
      cityModified.split(",").toTypedArray()[0]
    } else {
      cityModified
    }
  }

  /**
   * Tracking runs first, on the calling thread, before the search is queued.
   */
  fun onPerformSearchCase(itinerarySearchRequest: ItinerarySearchRequest, search: Search) {
    trackSearchRequest(itinerarySearchRequest,search)
    // The interactor runs through the executor; the callback sends Left errors straight to the
    // view and Right results to processSearchSuccess.
    executor.enqueueAndDispatchInParallel({ flightsSearchInteractor.execute(itinerarySearchRequest,search) }) { result ->
      when (result) {
        is Either.Left -> view.get()?.processSearchError(result.value)
        is Either.Right -> processSearchSuccess(result.value)
      }
    }
  }

  /**
   * Needs at least one segment, since index 0 is read without a check.
   */
  fun onViewCreated(flightSegments: List<FlightSegment>, travelType: TravelType) {
    view.get()?.setDestinationsNames(buildDestinationNames(flightSegments, travelType))
    // Background and map are set only for single-leg and round trips, both from the first segment;
    // multi-destination searches get just the names and the waiting view.
    if (travelType != TravelType.MULTIDESTINATION) {
      val iataCode: String = flightSegments[0].arrivalCity.iataCode
      view.get()?.setUpBackgroundUrl(iataCode)
      view.get()?.setOriginAndDestination(getSegmentsCoordinates(flightSegments), getCityNames(flightSegments))
    }
    view.get()?.initWaitingView()
  }

  /**
   * For a non-multi trip only the first arrival city is used; for multi-destination, later
   * arrivals are appended with SEPARATOR, e.g. Madrid, Paris and Rome give "Madrid, Paris, Rome".
   * Null city names are skipped.
   */
  private fun buildDestinationNames(flightSegments: List<FlightSegment>, travelType: TravelType): String {
    val stringBuilder = StringBuilder()
    if (flightSegments[0].arrivalCity.cityName != null) {
      stringBuilder.append(flightSegments[0].arrivalCity.cityName)
    }
    if (travelType == TravelType.MULTIDESTINATION) {
      for (i in 1 until flightSegments.size) {
        if (flightSegments[i].arrivalCity.cityName != null) {
          stringBuilder.append(SEPARATOR).append(flightSegments[i].arrivalCity.cityName)
        }
      }
    }
    return stringBuilder.toString()
  }

  /**
   * Returns either [departure, arrival] of the first segment or an empty list when either
   * coordinate is null.
   */
  private fun getSegmentsCoordinates(flightSegments: List<FlightSegment>): List<Coordinates> {
    val listCoordinates: MutableList<Coordinates> = ArrayList()
    if (flightSegments[0].arrivalCity.coordinates != null && flightSegments[0].departureCity.coordinates != null) {
      listCoordinates.add(flightSegments[0].departureCity.coordinates)
      listCoordinates.add(flightSegments[0].arrivalCity.coordinates)
    }
    return listCoordinates
  }

  /**
   * Uses the same coordinate check as getSegmentsCoordinates, so both lists passed to
   * setOriginAndDestination have the same length, zero or two, and names line up with points.
   */
  private fun getCityNames(flightSegments: List<FlightSegment>): List<String?> {
    val cityNames: MutableList<String?> = ArrayList()
    if (flightSegments[0].arrivalCity.coordinates != null && flightSegments[0].departureCity.coordinates != null) {
      cityNames.add(processCityName(flightSegments[0].departureCity.cityName))
      cityNames.add(processCityName(flightSegments[0].arrivalCity.cityName))
    }
    return cityNames
  }

  /**
   * Disposal is delegated to the executor.
   */
  fun onViewFinishing() {
    executor.dispose()
  }

  /**
   * The home page takes no argument, so null is passed.
   */
  fun navigateToHome() {
    homePage.navigate(null)
  }

  /**
   * When the view is gone nothing is shown, filtered or cached.
   */
  internal fun processSearchSuccess(results: FullResults) {
    view.get()?.let { view ->
      if (isItineraryResultsPageNotNull(results) && abTestController.shouldNotShowVINFlights()) {
        val itineraryResults = results.searchResults
          .itineraryResultsPage
          .itineraryResults
        val itineraryResultsWithoutVin = ArrayList<FareItinerary>()
        for (itineraryResult in itineraryResults) {
          if (!itineraryResult.virtualInterline) {
            itineraryResultsWithoutVin.add(itineraryResult)
          }
        }
        results.searchResults
          .itineraryResultsPage
          .itineraryResults = itineraryResultsWithoutVin
      }
      view.showSearch(results.searchResults)
      view.showFlexibleDates(results.flexDates)
      // Hub caching runs after showing and only when a results page exists; it follows the legend,
      // not the filtered itinerary list.
      if (isItineraryResultsPageNotNull(results)) {
        cacheHubs(results)
      }
    }
  }

  private fun isItineraryResultsPageNotNull(fullResults: FullResults): Boolean {
    return fullResults.searchResults.itineraryResultsPage != null
  }

  /**
   * True only when the smart-hub list is non-null and holds at least one entry.
   */
  private fun isItinerarySmartHubInsuranceNotNullOrEmpty(fullResults: FullResults): Boolean {
    val smartHubInsurances: List<*>? = fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries
      .smartHubs
    return if (smartHubInsurances != null) {
      smartHubInsurances.isNotEmpty()
    } else {
      false
    }
  }

  /**
   * Flight numbers are saved first, then the insurance URL.
   */
  private fun cacheHubs(fullResults: FullResults) {
    addFlightNumbersToRepository(fullResults)
    val smartHubInsurances = fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries
      .smartHubs
    saveInsuranceUrl(smartHubInsurances, fullResults)
  }

  /**
   * Builds inbound (HTD) and outbound (OTH) section id lists, turns them into flight ids, then
   * saves both.
   */
  private fun addFlightNumbersToRepository(fullResults: FullResults) {
    val flightNumbersIn: MutableList<Int> = ArrayList()
    val flightNumbersOut: MutableList<Int> = ArrayList()
    val flightNumbersInCovered: MutableList<String> = ArrayList()
    val flightNumbersOutCovered: MutableList<String> = ArrayList()
    // Each hub gives one HTD id and one OTH id, both taken from the same hubs list.
    val hubsForHTD = fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries
      .hubs
    val idsHTD: MutableList<Int> = ArrayList()
    for (hub in hubsForHTD) {
      idsHTD.add(hub.htd)
    }
    val hubsForOTH = fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries
      .hubs
    val idsOTH: MutableList<Int> = ArrayList()
    for (hub in hubsForOTH) {
      idsOTH.add(hub.oth)
    }
    val simples = fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries
      .simples
    // Simples add their own sections; cross-farings add the sections of the simples they point to.
    // Both append into the same in/out lists.
    findHubsInSimplesList(fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries, idsHTD, idsOTH, simples, flightNumbersIn, flightNumbersOut)
    findHubsInCrossFaringsList(fullResults.searchResults
      .itineraryResultsPage
      .legend
      .itineraries, idsHTD, idsOTH, simples, flightNumbersIn, flightNumbersOut)
    val pageSearchResult = fullResults.searchResults.itineraryResultsPage
    // The fourth argument, whatever its parameter name, is filled from the inbound ids and the
    // fifth from the outbound ids, so flightNumbersInCovered holds the inbound flight ids.
    getFlightNumber(pageSearchResult, flightNumbersIn, flightNumbersOut, flightNumbersInCovered, flightNumbersOutCovered)
    saveFlightNumbersInTheRepository(flightNumbersInCovered, flightNumbersOutCovered)
  }

  /**
   * Example: hubs [{htd=1, oth=2}] and simples [{id=1, sections=[10,11]}, {id=2, sections=[12]}]
   * give flightNumbersIn [10,11] and flightNumbersOut [12].
   */
  private fun findHubsInSimplesList(itinerariesLegend: Itineraries,
                                    idsHTD: List<Int>,
                                    idsOTH: List<Int>,
                                    simples: List<ItineraryProvider>,
                                    flightNumbersIn: MutableList<Int>,
                                    flightNumbersOut: MutableList<Int>) {
    var itinerariesIds = itinerariesLegend.simples.map {
      it.id
    }
    // intersect returns a set, so an id listed twice is handled once, but every simple with that
    // id still contributes its sections.
    var ids = itinerariesIds.intersect(idsHTD)
    for (id in ids) {
      val htdsSimples = simples.filter { it -> it.id == id }
      val sections: MutableList<Int> = ArrayList()
      for (it in htdsSimples) {
        sections.addAll(it.sections)
      }
      for (s in sections) {
        flightNumbersIn.add(s)
      }
    }
    itinerariesIds = itinerariesLegend.simples.map {
      it.id
    }
    ids = itinerariesIds.intersect(idsOTH)
    for (id in ids) {
      val othSimples = simples.filter { it -> it.id == id }
      val sections: MutableList<Int> = ArrayList()
      for (it in othSimples) {
        sections.addAll(it.sections)
      }
      for (s in sections) {
        flightNumbersOut.add(s)
      }
    }
  }

  /**
   * A cross-faring whose id matches a hub adds both its in and out simple ids, so cross-faring
   * {id=3, in=1, out=2} with htd=3 puts the sections of simples 1 and 2 into flightNumbersIn.
   */
  private fun findHubsInCrossFaringsList(itinerariesLegend: Itineraries,
                                         idsHTD: MutableList<Int>,
                                         idsOTH: MutableList<Int>,
                                         simples: List<ItineraryProvider>,
                                         flightNumbersIn: MutableList<Int>,
                                         flightNumbersOut: MutableList<Int>) {
    val crossFarings = itinerariesLegend.crossFarings
    val inHub: MutableList<Int> = ArrayList()
    val outHub: MutableList<Int> = ArrayList()
    var itinerariesIds: List<Int> = itinerariesLegend.crossFarings.map {
      it.id
    }
    // find keeps only the first cross-faring with a given id.
    var ids = itinerariesIds.intersect(idsHTD)
    for (id in ids) {
      val itinerary = crossFarings.find { it.id == id }
      if (itinerary != null) {
        inHub.add(itinerary.`in`)
        inHub.add(itinerary.out)
      }
    }
    itinerariesIds = itinerariesLegend.crossFarings.map {
      it.id
    }
    ids = itinerariesIds.intersect(idsOTH)
    for (id in ids) {
      val itinerary = crossFarings.find { it.id == id }
      if (itinerary != null) {
        outHub.add(itinerary.`in`)
        outHub.add(itinerary.out)
      }
    }
    // The collected simple ids are looked up in the simples list; ids with no matching simple add
    // nothing.
    for (it in inHub) {
      val sections: MutableList<Int> = ArrayList()
      val htdsCross = simples.filter { it2 -> it2.id == it }
      for (ss in htdsCross) {
        sections.addAll(ss.sections)
      }
      for (s in sections) {
        flightNumbersIn.add(s)
      }
    }
    for (it in outHub) {
      val sections: MutableList<Int> = ArrayList()
      val othCross = simples.filter { it2 -> it2.id == it }
      for (ss in othCross) {
        sections.addAll(ss.sections)
      }
      for (s in sections) {
        flightNumbersOut.add(s)
      }
    }
  }

  /**
   * Each section id present in the legend's section results is mapped to the id of its section;
   * the in and out passes are independent.
   */
  private fun getFlightNumber(pageSearchResult: SearchResultsPage,
                              flightNumbersIn: MutableList<Int>,
                              flightNumbersOut: MutableList<Int>,
                              outFlightNumbers: MutableList<String>,
                              inFlightNumbers: MutableList<String>) {
    val sectionsIn = pageSearchResult.legend.sectionResults.map {
      it.id
    }
    // The set from intersect drops duplicate section ids, which appear when several itineraries
    // share a section.
    val idsIn = sectionsIn.intersect(flightNumbersIn)
    for (id in idsIn) {
      val it = pageSearchResult.legend.sectionResults.filter { it2 -> it2.id == id }
      val flightNumbers = it.map {
        it.section.id
      }
      outFlightNumbers.addAll(flightNumbers)
    }
    val sectionsOut = pageSearchResult.legend.sectionResults.map {
      it.id
    }
    val idsOut = sectionsOut.intersect(flightNumbersOut)
    for (id in idsOut) {
      val it = pageSearchResult.legend.sectionResults.filter { it2 -> it2.id == id }
      val flightNumbers = it.map {
        it.section.id
      }
      inFlightNumbers.addAll(flightNumbers)
    }
  }

  /**
   * The in list and the out list are stored by separate repository calls.
   */
  private fun saveFlightNumbersInTheRepository(flightNumbersInCovered: List<String>,
                                               flightNumbersOutCovered: List<String>) {
    vinInfoRepository.saveFlightInNumberCoveredByEdreams(flightNumbersInCovered)
    vinInfoRepository.saveFlightOutNumberCoveredByEdreams(flightNumbersOutCovered)
  }

  /**
   * Only the first smart hub's first insurance's first conditions URL is saved.
   */
  private fun saveInsuranceUrl(smartHubInsurances: List<SmartHubItinerary>, fullResults: FullResults) {
    if (isItinerarySmartHubInsuranceNotNullOrEmpty(fullResults)) {
      // first() throws when a list is empty, so this needs non-empty insurances and conditionsUrls
      // on the first smart hub; only the smart-hub list itself is checked.
      vinInfoRepository.saveInsuranceUrl(
        smartHubInsurances.first()
          .smartHubItineraryInsurances
          .insurances.first()
          .conditionsUrls.first()
          .url
      )
    }
  }

  fun trackEventErrorNoConnection() {
    trackerController.trackAnalyticsScreen("/BF/A_app/flights/error/noconnection")
  }

  /**
   * Sends one event to the tracker manager and one search-results screen to the tracker
   * controller; segmentRequests must be non-empty because first() and last() are used.
   */
  private fun trackSearchRequest(
    request: ItinerarySearchRequest,
    search: Search
  ) {
    // The departure date is the first segment's date string.
    val initialLocalDate = request.segmentRequests.first().dateString
    trackerManager.trackEvent(
      EventTracks.SEARCH_FLIGHTS_EVENT, mutableMapOf(
        AttributeTracks.ITEM_NAME to request.segmentRequests.joinToString(
          "/",
          transform = SearchWaitingResultsPresenterTrackSearchRequestItineraryCodeClosure
        ),
        AttributeTracks.NUM_ADULTS to request.numAdults.toString(),
        AttributeTracks.NUM_CHILDREN to request.numChildren.toString(),
        AttributeTracks.NUM_INFANTS to request.numInfants.toString(),
        AttributeTracks.DEPARTURE_DATE to initialLocalDate,
        AttributeTracks.TRIP_TYPE to when (search.travelType) {
          // Trip type codes R, O and M; any other travel type is reported as O.
          TravelType.ROUND -> "R"
          TravelType.SIMPLE -> "O"
          TravelType.MULTIDESTINATION -> "M"
          else -> "O"
        }
      ).apply {
        put(AttributeTracks.PRIME_USER, request.isMember.toString())
        put(AttributeTracks.LOGGED, sessionController.isLoggedIn.toString())
        // One-way sends EMPTY as its return date, round and multi-destination send the last
        // segment's date, and other types add no return date.
        when (search.travelType) {
          TravelType.SIMPLE -> put(AttributeTracks.RETURN_DATE, EMPTY)
          TravelType.ROUND, TravelType.MULTIDESTINATION
          -> put(AttributeTracks.RETURN_DATE, request.segmentRequests.last().dateString)
          else -> {}
        }
      }
    )

    val initialDate = initialLocalDate
    // Unlike the event above, the screen track uses the departure date as the return date for
    // one-way trips.
    val returnDate = if (search.travelType === TravelType.SIMPLE) {
      initialDate
    } else {
      request.segmentRequests.last().dateString
    }
    // Passenger count is the plain sum, e.g. 2 adults, 1 child and 0 infants give 3.
    val pax = request.numAdults + request.numChildren + request.numInfants
    trackerController.trackAnalyticsSearchResultsScreen(initialDate, returnDate, pax, getSearchEventTerm(search, request))
  }

  /**
   * A round trip is labelled by its first segment, e.g. "MAD-BCN", rather than by the last
   * segment's destination; other trips go from the first departure to the last destination, e.g.
   * MAD→PAR, PAR→ROM gives "MAD-ROM".
   */
  private fun getSearchEventTerm(search: Search, request: ItinerarySearchRequest): String {
    val searchEventTerm: String
    val departure: String
    val segments = request.segmentRequests
    if (search.travelType === TravelType.ROUND) {
      departure = segments.first().departure.iataCode
      val destination = segments.first().destination.iataCode
      searchEventTerm = "$departure-$destination"
    } else {
      departure = segments.first().departure.iataCode
      val lastSegment = segments.last().destination.iataCode
      searchEventTerm = "$departure-$lastSegment"
    }
    return searchEventTerm
  }

  /**
   * Callbacks the presenter drives; showSearch and showFlexibleDates come from a successful
   * search, processSearchError from a failed one.
   */
  interface View {
    fun setUpBackgroundUrl(urlToCompleted: String)

    fun setOriginAndDestination(coordinates: List<Coordinates>, namesToDraw: List<String?>)

    fun setDestinationsNames(destinationNames: String)

    fun showSearch(searchStatusResponse: SearchStatusResponse)

    fun showFlexibleDates(flexibleDatesToShow: FlexibleDates)

    fun initWaitingView()

    fun processSearchError(mslError: MslError)
  }

  companion object {

    /**
     * Placed between arrival city names in the multi-destination label.
     */
    const val SEPARATOR = ", "

    /**
     * Empty string sent as the return date of one-way searches.
     */
    private val EMPTY = String()
  }

}
