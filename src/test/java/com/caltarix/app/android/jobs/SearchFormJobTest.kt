package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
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
import com.caltarix.app.android.smoothsearch.CalendarActivityView
import com.caltarix.app.android.smoothsearch.SmoothSearchActivity
import com.caltarix.app.android.smoothsearch.view.SmoothSearchItemView
import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.app.android.view.SearchContainerView
import com.caltarix.app.android.view.custom.SearchCityView
import com.caltarix.app.android.view.custom.search.activities.PaxAndClassSelectionActivity
import com.caltarix.app.android.home.cards.search.SearchCardView
import com.caltarix.calendar.CalendarCellView
import com.caltarix.calendar.CalendarPickerView
import com.caltarix.app.android.view.custom.search.SearchWidgetView
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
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

/** The home's search card as a new user reaches it: the launcher, the onboarding, then the Book tab. */
object HomeCard {
    fun home(): HomeContainerView = AppStart().apply { throughOnboarding() }.startNext() as HomeContainerView

    /** Taps the card's product titled [title] (the stand-in's word for it) once shown: the screen the app opens. */
    fun tap(home: HomeContainerView, title: String): Intent {
        val card = { FunnelStart.views<SearchCardView>(home.window.decorView).single() }
        val product = { FunnelStart.all(card()).firstOrNull { it.hasOnClickListeners() && TripStart.texts(it) == listOf(title) } }
        check(ShadowStartedApplication.waitFor { product() != null }) { "no product $title on ${TripStart.texts(card())}" }
        product()!!.performClick()
        var started: Intent? = null
        check(ShadowStartedApplication.waitFor {
            started = shadowOf(home).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity
            started != null
        }) { "nothing started" }
        return started!!
    }
}

/** The home feed's latest search, the search form, its location picker (the smooth search) and the edit search from results, with the stand-in's cities. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class SearchFormJobTest {
    private val origin = FunnelStart.origin()
    private val injector = FunnelStart.injector(origin)

    /** The one-way form as the search page opens it, with the date of an earlier choice. */
    private fun searchForm(): CaltarixSearchView {
        val search = Search().apply {
            travelType = TravelType.SIMPLE
            addSegment(Segment().apply { outboundDate = GregorianCalendar(2030, 4, 10).time })
        }
        injector.provideSearchPage(origin).navigate(search)
        return FunnelStart.start(shadowOf(origin).nextStartedActivity)
    }

    private fun oneWayPage(form: Activity): SearchContainerView =
        FunnelStart.views<SearchContainerView>(form.findViewById(R.id.viewPager)).single { it.travelType == TravelType.SIMPLE }

    private fun search(page: SearchContainerView) = FunnelStart.views<SearchWidgetView>(page).single().findViewById<View>(R.id.search).performClick()

    /** Types [typed] in the picker's field [id] and waits for the stand-in's matches on its list. */
    private fun type(picker: SmoothSearchActivity, typed: String, id: Int = com.travellink.R.id.widgetSmoothSearchOrigin): List<SmoothSearchItemView> {
        val field = picker.findViewById<View>(id)
        field.findViewById<EditText>(R.id.edittextSmoothSearch).setText(typed)
        val list = picker.findViewById<RecyclerView>(R.id.searchSuggestionRecycler)
        fun matches() = FunnelStart.views<SmoothSearchItemView>(list).filter { title(it).isNotEmpty() }
        ShadowStartedApplication.waitFor { matches().isNotEmpty() && matches().all { title(it).contains(typed, ignoreCase = true) } }
        return matches()
    }

    /** Picks the first match of [typed] in the picker's field [id]: the field shows the city chosen ("MAD - Madrid, Spain"). */
    private fun pick(picker: SmoothSearchActivity, typed: String, id: Int = com.travellink.R.id.widgetSmoothSearchOrigin) {
        type(picker, typed, id).first().performClick()
        val field = picker.findViewById<View>(id).findViewById<EditText>(R.id.edittextSmoothSearch)
        assertTrue(ShadowStartedApplication.waitFor { field.text.contains(" - ") })
    }

    private fun title(item: SmoothSearchItemView) = item.findViewById<TextView>(R.id.titleItemView).text.toString()

    /** Taps [field] of the form, types [typed] in the picker it opens, picks the first match of it: the form gets it back. */
    private fun choose(form: Activity, field: SearchCityView, typed: String) {
        field.performClick()
        val opened = shadowOf(form).nextStartedActivityForResult
        val picker = FunnelStart.start<SmoothSearchActivity>(opened.intent)
        type(picker, typed).first().performClick()
        ShadowStartedApplication.waitFor { picker.isFinishing }
        shadowOf(form).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** The calendar of a multi-trip's second leg, between legs on days 10 and 15, refuses day 20 though the last leg is on day 25, and takes day 13. */
    @Test
    fun multiTripLegKeepsBeforeTheNextLeg() {
        val day = { d: Int -> GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_YEAR, d) }.time }
        val intent = Intent(origin, CalendarActivityView::class.java).putExtra("FLIGHT_SEGMENT_NUMBER", 1)
            .putExtra("TRAVEL_TYPE", TravelType.MULTIDESTINATION).putExtra("SELECTED_DATES", arrayListOf(day(10), day(12), day(15), day(25)))
        val calendar = FunnelStart.start<CalendarActivityView>(intent).findViewById<CalendarPickerView>(R.id.calendar_view)
        assertFalse(calendar.selectDate(day(20)))
        assertTrue(calendar.selectDate(day(13)))
    }

    /** Origin and destination typed and picked from the stand-in's cities; the search opens the results for that route and date. */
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

    /** After a search, the home feed's latest searches card shows the searched route. */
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

    /**
     * From the home card: its flights open the smooth search, Madrid and Palma chosen there (the
     * destination's matches listed as it is typed), the form opens without a date, its destination field
     * reading "To" (label and message) and the round trip's return field its own words. The passengers field opens the
     * passengers screen, where one more adult makes two on the form. The mistake: searching before a date is
     * chosen shows the date field's message and opens nothing.
     */
    @Test
    fun missingDateShowsTheFieldsMessage() {
        val picker = FunnelStart.start<SmoothSearchActivity>(HomeCard.tap(HomeCard.home(), "Flights"))
        pick(picker, "mad")
        pick(picker, "palma", com.travellink.R.id.widgetSmoothSearchDestination)
        val form = FunnelStart.start<CaltarixSearchView>(FunnelStart.next(picker))
        val page = oneWayPage(form)
        assertEquals(List(2) { AppStart.text("searchviewcontroller_picktolabel_text") }, listOf(com.travellink.R.id.main_hint, com.travellink.R.id.error_message).map { page.findViewById<View>(R.id.destination).findViewById<TextView>(it).text.toString() })
        val round = FunnelStart.views<SearchContainerView>(form.findViewById(R.id.viewPager)).single { it.travelType == TravelType.ROUND }
        assertEquals(AppStart.text("searchviewcontroller_labeldatereturn_text"), round.findViewById<View>(R.id.returnDate).findViewById<TextView>(com.travellink.R.id.main_hint).text.toString())
        page.findViewById<View>(R.id.pax_and_class_view).performClick()
        val opened = shadowOf(form).nextStartedActivityForResult
        val passengers = FunnelStart.start<PaxAndClassSelectionActivity>(opened.intent)
        passengers.findViewById<View>(R.id.adult_plus).performClick()
        shadowOf(passengers).clickMenuItem(com.travellink.R.id.item_accept)
        shadowOf(form).receiveResult(opened.intent, shadowOf(passengers).resultCode, shadowOf(passengers).resultIntent)
        assertEquals("2 passengers, Economy", page.findViewById<View>(R.id.pax_and_class_view).findViewById<TextView>(R.id.passengers).text.toString())
        search(page)
        val message = page.findViewById<View>(R.id.departureDate).findViewById<TextView>(com.travellink.R.id.error_message)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Departure date", message.text.toString())
        val started = generateSequence { shadowOf(form).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(SearchResultsActivity::class.java.name))
    }

    /**
     * From the home card's flights, part of a city's name typed lists the stand-in's matching cities;
     * with the calendar's A/B test on, the destination chosen opens the calendar, and a day chosen there with no
     * return (one way) opens the search form with the route and that day.
     */
    @Test
    fun smoothSearchListsTheMatchingCities() {
        ShadowStartedApplication.backend.start.assign("DIS_DISCOVER1608", 2)
        val picker = FunnelStart.start<SmoothSearchActivity>(HomeCard.tap(HomeCard.home(), "Flights"))
        assertEquals(listOf("Barcelona"), type(picker, "barc").map { title(it) })
        pick(picker, "mad")
        pick(picker, "barc", com.travellink.R.id.widgetSmoothSearchDestination)
        assertTrue(ShadowStartedApplication.waitFor { picker.supportFragmentManager.findFragmentByTag("calendar")?.isResumed == true })
        val root = picker.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        val days = FunnelStart.views<CalendarCellView>(root).filter { it.isSelectable && it.isCurrentMonth && it.hasOnClickListeners() }
        days[1].performClick()
        picker.findViewById<View>(R.id.skip_return_button).performClick()
        val form = FunnelStart.next(picker)
        assertEquals(CaltarixSearchView::class.java.name, form.component?.className)
        val search = form.getSerializableExtra("SEARCH_OPTIONS_DATA") as Search
        assertEquals(TravelType.SIMPLE, search.travelType)
        assertEquals(listOf("MAD", "BCN"), listOf(search.segments[0].origin.iataCode, search.segments[0].destination.iataCode))
        assertTrue(search.segments[0].outboundDate != null)
    }

    /** On the results for Paris to Rome, the edit search opens with the searched route; London chosen as the new destination shows on the form, and the search opens its results. */
    @Test
    fun editSearchFromResultsSearchesTheNewRoute() {
        val results = FunnelStart.searchedResults(FunnelStart.search().apply {
            segments[0].origin = City().apply { iataCode = "PAR"; cityName = "Paris"; geoNodeId = 8941 }
            segments[0].destination = City().apply { iataCode = "ROM"; cityName = "Rome"; geoNodeId = 10323 }
        })
        shadowOf(results).clickMenuItem(R.id.edit_search)
        val edit = FunnelStart.start<EditSearchView>(FunnelStart.next(results))
        val page = oneWayPage(edit)
        assertEquals("Rome", page.findViewById<SearchCityView>(R.id.destination).data?.cityName)
        choose(edit, page.findViewById(R.id.destination), "lon")
        assertEquals("London", page.findViewById<SearchCityView>(R.id.destination).data?.cityName)
        search(page)
        val again = FunnelStart.next(edit)
        assertEquals(SearchResultsActivity::class.java.name, again.component?.className)
        val segment = (again.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions).flightSegments.single()
        assertEquals(listOf("PAR", "LON"), listOf(segment.departureCity.iataCode, segment.arrivalCity.iataCode))
    }
}
