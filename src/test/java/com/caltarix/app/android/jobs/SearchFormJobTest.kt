package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.bookingflow.search.EditSearchView
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.home.cards.latestsearch.NewLatestSearchCardView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.app.android.smoothsearch.SmoothSearchActivity
import com.caltarix.app.android.smoothsearch.view.SmoothSearchItemView
import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.app.android.view.SearchContainerView
import com.caltarix.app.android.view.custom.SearchCityView
import com.caltarix.app.android.view.custom.search.SearchWidgetView
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.app.android.lib.config.SearchOptions
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 9, 11, 12, 13: the home feed's latest search, the search form, its location picker (the smooth search) and the edit search from results, with the stand-in's cities. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class SearchFormJobTest {
    private val origin = FunnelStart.origin()
    private val injector = FunnelStart.injector(origin)

    /** The one-way form as the search page opens it, with the date of an earlier choice or none. */
    private fun searchForm(withDate: Boolean = true): CaltarixSearchView {
        val search = Search().apply {
            travelType = TravelType.SIMPLE
            addSegment(Segment().apply { if (withDate) outboundDate = GregorianCalendar(2030, 4, 10).time })
        }
        injector.provideSearchPage(origin).navigate(search)
        return FunnelStart.start(shadowOf(origin).nextStartedActivity)
    }

    private fun oneWayPage(form: Activity): SearchContainerView =
        FunnelStart.views<SearchContainerView>(form.findViewById(R.id.viewPager)).single { it.travelType == TravelType.SIMPLE }

    private fun search(page: SearchContainerView) = FunnelStart.views<SearchWidgetView>(page).single().findViewById<View>(R.id.search).performClick()

    /** Types [typed] in the picker's field and waits for the stand-in's matches on its list. */
    private fun type(picker: SmoothSearchActivity, typed: String): List<SmoothSearchItemView> {
        val field = picker.findViewById<View>(com.travellink.R.id.widgetSmoothSearchOrigin)
        field.findViewById<EditText>(R.id.edittextSmoothSearch).setText(typed)
        val list = picker.findViewById<RecyclerView>(R.id.searchSuggestionRecycler)
        fun matches() = FunnelStart.views<SmoothSearchItemView>(list).filter { title(it).isNotEmpty() }
        ShadowStartedApplication.waitFor { matches().isNotEmpty() }
        return matches()
    }

    private fun title(item: SmoothSearchItemView) = item.findViewById<TextView>(R.id.titleItemView).text.toString()

    /** Taps [field] of the form, types [typed] in the picker it opens, picks the first match: the form gets it back. */
    private fun choose(form: Activity, field: SearchCityView, typed: String) {
        field.performClick()
        FunnelStart.pickCity(form, typed)
    }

    /** Job 11: origin and destination typed and picked from the stand-in's cities; the search opens the results for that route and date. */
    @Test
    fun searchOpensTheResultsOfThePickedRoute() {
        val form = searchForm()
        val page = oneWayPage(form)
        choose(form, page.findViewById(R.id.origin), "mad")
        choose(form, page.findViewById(R.id.destination), "palma")
        search(page)
        val results = FunnelStart.next(form)
        assertEquals(SearchResultsActivity::class.java.name, results.component?.className)
        val segment = (results.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions).flightSegments.single()
        assertEquals(listOf("MAD", "PMI"), listOf(segment.departureCity.iataCode, segment.arrivalCity.iataCode))
    }

    /** Job 9: after a search, the home feed's latest searches card shows the searched route. */
    @Test
    fun homeFeedShowsTheLatestSearch() {
        val form = searchForm()
        val page = oneWayPage(form)
        choose(form, page.findViewById(R.id.origin), "mad")
        choose(form, page.findViewById(R.id.destination), "palma")
        search(page)
        FunnelStart.next(form)
        injector.provideHomePage(origin).navigate(null)
        val home = FunnelStart.start<HomeContainerView>(FunnelStart.next(origin))
        fun latest(): List<String> {
            val root = home.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            return FunnelStart.views<NewLatestSearchCardView>(root).flatMap { TripStart.texts(it) }
        }
        assertTrue(latest().toString(), ShadowStartedApplication.waitFor { latest().any { it.contains("MAD") && it.contains("PMI") } && latest().contains("10 May") })
    }

    /** Job 11's mistake: searching before a date is chosen shows the date field's message and opens nothing. */
    @Test
    fun missingDateShowsTheFieldsMessage() {
        val form = searchForm(withDate = false)
        val page = oneWayPage(form)
        choose(form, page.findViewById(R.id.origin), "mad")
        choose(form, page.findViewById(R.id.destination), "palma")
        search(page)
        val message = page.findViewById<View>(R.id.departureDate).findViewById<TextView>(com.travellink.R.id.error_message)
        assertEquals(View.VISIBLE, message.visibility)
        val opened = generateSequence { shadowOf(form).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(opened.contains(SearchResultsActivity::class.java.name))
    }

    /** Job 12: part of a city's name typed in the smooth search lists the stand-in's matching cities. */
    @Test
    fun smoothSearchListsTheMatchingCities() {
        injector.provideSmoothSearchPage(origin).navigate(SmoothSearch())
        val picker = FunnelStart.start<SmoothSearchActivity>(shadowOf(origin).nextStartedActivity)
        assertEquals(listOf("Barcelona"), type(picker, "barc").map { title(it) })
    }

    /** Job 13: on the results, the edit search opens with the searched route; a new destination searched opens its results. */
    @Test
    fun editSearchFromResultsSearchesTheNewRoute() {
        val results = FunnelStart.searchedResults()
        shadowOf(results).clickMenuItem(R.id.edit_search)
        val edit = FunnelStart.start<EditSearchView>(FunnelStart.next(results))
        val page = oneWayPage(edit)
        assertEquals("Palma de Mallorca", page.findViewById<SearchCityView>(R.id.destination).data?.cityName)
        choose(edit, page.findViewById(R.id.destination), "barc")
        search(page)
        val again = FunnelStart.next(edit)
        assertEquals(SearchResultsActivity::class.java.name, again.component?.className)
        val segment = (again.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions).flightSegments.single()
        assertEquals(listOf("MAD", "BCN"), listOf(segment.departureCity.iataCode, segment.arrivalCity.iataCode))
    }
}
