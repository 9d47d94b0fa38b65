package com.caltarix.app.android.jobs

import android.view.View
import android.widget.TextView
import com.caltarix.app.android.bookingflow.results.FlexibleDateView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.lib.activities.FiltersActivity
import com.caltarix.app.android.lib.fragments.CaltarixFilterAirportsFragment
import com.caltarix.app.android.lib.ui.widgets.FilterCheckBoxWidget
import com.caltarix.app.android.lib.ui.widgets.FilterListWidget
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.TravelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The results of the stand-in's search narrowed by a filter, and its flexible dates. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ResultsFiltersJobTest {
    private fun prices(cards: List<View>) = cards.map { it.findViewById<TextView>(R.id.flights_price).text.toString() }

    /**
     * On Madrid to Rome, Air Europa alone ticked on the airlines tab (the other tabs unopened) leaves its
     * one itinerary of the three. The mistake: accepting before any airport is ticked keeps the screen open on its
     * airports tab; all airports ticked there, accepting applies the filter.
     */
    @Test
    fun oneAirlineNarrowsTheResults() {
        val results = FunnelSteps.results(FunnelStart.search().apply {
            segments[0].destination = City().apply { iataCode = "ROM"; cityName = "Rome"; geoNodeId = 10323 }
        })
        results.onFiltersButtonClicked()
        val opened = FunnelStart.next(results)
        val filters = FunnelStart.start<FiltersActivity>(opened)
        val root = filters.findViewById<View>(R.id.frame_container_filters)
        FunnelStart.views<FilterCheckBoxWidget>(root).single { TripStart.texts(it).contains("Air Europa") }.performClick()
        assertEquals(AppStart.text("common_ok"), filters.findViewById<TextView>(R.id.item_accept).text.toString())
        shadowOf(filters).clickMenuItem(R.id.item_accept)
        assertFalse(filters.isFinishing)
        val airports = filters.fragmentManager.fragments.filterIsInstance<CaltarixFilterAirportsFragment>().single()
        assertTrue(airports.isVisible)
        FunnelStart.views<FilterListWidget>(airports.view!!).forEach { it.findViewById<View>(R.id.layout_filter_list_button_select_all).performClick() }
        shadowOf(filters).clickMenuItem(R.id.item_accept)
        assertTrue(filters.isFinishing)
        shadowOf(results).receiveResult(opened, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        assertTrue(waitFor { FunnelStart.cards(results).size == 1 })
        assertTrue(prices(FunnelStart.cards(results)).single().contains("64"))
    }

    /**
     * With the flexible dates' A/B test on, the results offer the flexible dates; their sheet shows the
     * stand-in's price of the day before (a Thursday, 10% less), the searched day's cheapest fare (49.90) and the day
     * after (a Saturday, 10% more), each rounded.
     */
    @Test
    fun flexibleDatesShowAPricePerDay() {
        val origin = FunnelStart.origin()
        ShadowStartedApplication.backend.start.assign("DIS_DISCOVER1441", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        val results = FunnelStart.searchedResults(FunnelStart.search().apply { travelType = TravelType.SIMPLE })
        val button = { results.findViewById<TextView>(R.id.flexibleDatesButton) }
        assertTrue(waitFor { button()?.visibility == View.VISIBLE })
        button()!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val days = FunnelStart.views<FlexibleDateView>(sheet.window!!.decorView).map { TripStart.texts(it).joinToString(" ") }
        fun price(day: String) = days.single { it.contains(day) }.substringAfter(day).filter(Char::isDigit)
        assertEquals(listOf("45", "50", "55"), listOf(price("09 May"), price("10 May"), price("11 May")))
        // The stand-in's days come in date order: the day before, the searched day, the day after.
        val shown = listOf(R.id.beforeContainer, R.id.currentContainer, R.id.afterContainer).map { TripStart.texts(sheet.findViewById(it)).joinToString(" ") }
        assertTrue(shown.toString(), shown[0].contains("09 May") && shown[1].contains("10 May") && shown[2].contains("11 May"))
    }
}
