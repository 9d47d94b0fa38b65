package com.caltarix.app.android.jobs

import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.FiltersActivity
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse
import com.caltarix.data.net.mapper.MslGsonParserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 18: on the results of a search, the filters screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ResultsFiltersJobTest {
    private val answer = """{"currency":"EUR","itineraryResultsPage":{"searchId":42,"legend":{
        "carriers":[{"id":0,"code":"FR","name":"Ryanair"}],
        "locations":[{"geoNodeId":1147,"iataCode":"MAD","cityIataCode":"MAD","cityName":"Madrid","name":"Barajas","type":"Airport"},
                     {"geoNodeId":1483,"iataCode":"PMI","cityIataCode":"PMI","cityName":"Palma de Mallorca","name":"Palma","type":"Airport"}],
        "sectionResults":[{"id":0,"section":{"id":"2062","from":1147,"to":1483,"carrier":0,"departureDate":1904000000000,"arrivalDate":1904005700000,"duration":95}}],
        "segmentResults":[{"id":0,"segment":{"duration":95,"sections":[0],"carrier":0}}],"collectionMethods":[],"collectionEstimationFees":[]},
        "itineraryResults":[{"itinerary":0,"key":"k0","firstSegments":[0],"firstSegmentsKeys":["0"],"price":{"sortPrice":99.5,"markup":0},"membershipPerks":{"fee":0}}]}}"""

    /** The results screen once the search has answered, as its waiting screen hands the answer on. */
    private fun results(): SearchResultsActivity {
        val results = FunnelStart.resultsScreen()
        results.onFlightsRequestSuccess(MslGsonParserProvider.createCustomGsonParser().fromJson(answer, FlightSearchResponse::class.java))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return results
    }

    /** Job 18: the filters open from the results with the results' airlines to choose from. */
    @Test
    fun filtersOfferTheResultsAirlines() {
        val results = results()
        results.onFiltersButtonClicked()
        val filters = FunnelStart.start<FiltersActivity>(FunnelStart.next(results))
        assertEquals(listOf("FR"), filters.carriers.map { it.code })
        assertTrue(filters.fragmentManager.findFragmentById(R.id.frame_container_filters) != null)
    }
}
