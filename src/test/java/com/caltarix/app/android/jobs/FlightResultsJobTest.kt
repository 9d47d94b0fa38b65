package com.caltarix.app.android.jobs

import android.widget.TextView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.app.android.lib.fragments.base.CaltarixNoResultsFragment
import com.caltarix.domain.entities.geo.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The results screen sends the search to the stand-in and lists the itineraries it answers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class FlightResultsJobTest {
    /** Madrid to Palma on 10 May 2030 for one adult: one card per carrier the stand-in flies, cheapest first, each with its fare. */
    @Test
    fun resultsListTheStandInsItineraries() {
        val results = FunnelStart.searchedResults()
        val prices = FunnelStart.cards(results).map { it.findViewById<TextView>(R.id.flights_price).text.toString() }
        assertEquals(3, prices.size)
        assertTrue(prices.toString(), prices[0].contains("49") && prices.any { it.contains("64") } && prices.any { it.contains("89") })
    }

    /** A route the stand-in does not fly answers no itinerary: the screen shows its no-results page. */
    @Test
    fun aRouteWithoutFlightsShowsNoResults() {
        val from = FunnelStart.origin()
        val search = FunnelStart.search().apply { segments[0].destination = City().apply { iataCode = "XXX"; cityName = "Nowhere" } }
        FunnelStart.injector(from).provideUpdateSearchInteractor()(search)
        FunnelStart.injector(from).provideSearchResultsPage(from).navigate(search)
        val results = FunnelStart.start<SearchResultsActivity>(FunnelStart.next(from))
        assertTrue(ShadowStartedApplication.waitFor { results.supportFragmentManager.findFragmentById(R.id.frame_fragment_results) is CaltarixNoResultsFragment })
    }
}
