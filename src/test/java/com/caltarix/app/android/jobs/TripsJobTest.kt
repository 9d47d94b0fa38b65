package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.mytrips.mytripdetails.navigator.FlightDetailsNavigator
import com.caltarix.app.android.mytripslist.adapter.MytripsListAdapter
import com.caltarix.app.android.mytripslist.adapter.UpcommingTripUiModel
import com.caltarix.bookingdetails.container.view.BookingDetailsActivity
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface.EXTRA_BOOKING_ID
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.TimeZone

/** The trips screens on the bookings that the stand-in keeps, started through their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TripsJobTest {

    init { TripStart.launched() }
    private val origin = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** The trip summary's share hands the trip (its cities and the stand-in's fare) to the system chooser. */
    @Test
    fun sharingTheTripHandsItsTextToTheChooser() {
        val results = FunnelStart.searchedResults()
        val summary = FunnelStart.choose(results, FunnelStart.cards(results).first())
        assertTrue(shadowOf(summary).clickMenuItem(R.id.menu_item_share_trip))
        val chooser = shadowOf(summary.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(AppStart.text("sharing_flightdetailsmytrips_title"), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The stand-in's template: "<from> to <to> from <price>: <link>".
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Madrid to Palma de Mallorca from ") && text.contains("49") && text.endsWith(": " + AppStart.text("share_the_app_url_summary")))
    }

    /** Pulling the trips list of a logged-in user shows that user's booking from the stand-in, not another's, on a card titled and dated in the stand-in's texts. */
    @Test
    fun myTripsListShowsTheUsersBookingsFromTheStandIn() {
        TripStart.loggedIn("ana@example.com")
        val ana = TripStart.booked("ana@example.com", to = "BCN")
        TripStart.booked("bob@example.com", to = "CDG")
        val list = pulledTripsList()
        assertTrue(waitFor { list.upcoming().isNotEmpty() })
        assertEquals(listOf(ana.id.toString() to "Barcelona"), list.upcoming().map { it.bookingId to it.cityName })
        val date = SimpleDateFormat(AppStart.text("templates_datelong1")).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(ana.flights[0].departure)
        val card = TripStart.texts(card(list))
        assertTrue(card.toString(), card.containsAll(listOf(AppStart.text("mytripsviewcontroller_card_title_trip"), "Barcelona", date)))
    }

    /** A user not logged in who pulls the list gets no one's bookings, and the empty list offers the login. */
    @Test
    fun myTripsListOffersTheLoginWhenLoggedOut() {
        TripStart.booked("ana@example.com")
        val list = pulledTripsList()
        assertTrue(waitFor { list.screen.findViewById<Button>(R.id.btnLogin)?.visibility == android.view.View.VISIBLE })
        assertEquals(AppStart.text("mytripsviewcontroller_button_login").uppercase(), list.screen.findViewById<Button>(R.id.btnLogin).text.toString())
        assertEquals(emptyList<UpcommingTripUiModel>(), list.upcoming())
    }

    /** Importing a trip by booking id and e-mail opens its details and says so; a wrong e-mail gets the screen's not-found answer. */
    @Test
    fun importTripOpensTheFoundBookingAndRefusesAWrongEmail() {
        val booking = TripStart.booked("ana@example.com")
        injector.provideImportTripPage(origin).navigate(null)
        val screen = started(origin)
        val email = screen.findViewById<EditText>(R.id.importTripEmail)
        screen.findViewById<EditText>(R.id.importTripBookingId).setText(booking.id.toString())
        email.setText("bob@example.com")
        val add = screen.findViewById<Button>(R.id.button_add_to_my_trip)
        assertEquals(AppStart.text("importtrip_button_addtomytrips"), add.text.toString())
        add.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog })
        assertEquals(AppStart.text("importtrip_hud_importerror"), dialogMessage())

        email.setText("ana@example.com")
        add.performClick()
        assertTrue(waitFor { screen.isFinishing })
        assertTrue(TripStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(String.format(AppStart.text("importtrip_hud_bookingadded"), "Barcelona")))
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(MyTripDetailsNavigator::class.java.name, details.component!!.className)
        assertEquals(booking.id.toString(), details.getStringExtra(EXTRA_BOOKING_ID))
    }

    /** Importing a hotel-only booking opens its accommodation details, headed by the stand-in's hotel and city. */
    @Test
    fun importedHotelBookingShowsItsAccommodationDetails() {
        val booking = TripStart.bookedHotel("ana@example.com")
        injector.provideImportTripPage(origin).navigate(null)
        val screen = started(origin)
        screen.findViewById<EditText>(R.id.importTripEmail).setText("ana@example.com")
        screen.findViewById<EditText>(R.id.importTripBookingId).setText(booking.id.toString())
        screen.findViewById<Button>(R.id.button_add_to_my_trip).performClick()
        assertTrue(waitFor { screen.isFinishing })
        val details = FunnelStart.start<Activity>(shadowOf(screen).nextStartedActivity)
        assertEquals(BookingDetailsActivity::class.java, details.javaClass)
        val header = details.findViewById<TextView>(com.caltarix.bookingdetails.R.id.bookingTripOriginDestinationLabelTV)
        assertTrue(waitFor { header.text.toString() == "Hotel Sol, Palma de Mallorca" })
    }

    /** The booking tapped in the list opens its details (its flight's airports and duration, under an hour, passengers), then its flight details' two tabs. */
    @Test
    fun tripAndFlightDetailsShowTheTappedBooking() {
        TripStart.loggedIn("ana@example.com")
        val booking = TripStart.booked("ana@example.com", to = "PMI", minutes = 45)
        val list = pulledTripsList()
        assertTrue(waitFor { list.upcoming().isNotEmpty() })
        card(list).performClick()
        val intent = FunnelStart.next(list.screen)
        assertEquals(booking.id.toString(), intent.getStringExtra(EXTRA_BOOKING_ID))
        val details = FunnelStart.start<Activity>(intent)
        val cards = details.findViewById<ViewGroup>(com.caltarix.mytripdetails.R.id.cardsContainer)
        // The stand-in's duration template ("%s h %s min") cut to its minutes, for a flight under an hour.
        assertTrue(waitFor { TripStart.texts(cards).containsAll(listOf("MAD", "PMI", AppStart.text("mytrips_details_tripduration") + " 45 min")) })
        assertEquals("1", details.findViewById<TextView>(com.caltarix.mytripdetails.R.id.paxCounter).text.toString())

        val detailsButton = details.findViewById<Button>(com.caltarix.mytripdetails.R.id.btDetails)
        assertEquals(AppStart.text("mytrips_booking_details_button"), detailsButton.text.toString())
        detailsButton.performClick()
        val flight = FunnelStart.next(details)
        assertEquals(FlightDetailsNavigator::class.java.name, flight.component!!.className)
        val tabs = FunnelStart.start<Activity>(flight).findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(waitFor { tabs.tabCount == 2 })
        assertEquals(listOf("detailsviewcontroller_tabs_title_booking", "detailsviewcontroller_tabs_title_itinerary").map { AppStart.text(it) },
            (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** Adding bags after booking opens on the booking found at the stand-in and titles the screen. */
    @Test
    fun addBaggageOpensForTheBooking() {
        val booking = TripStart.booked("ana@example.com")
        TripStart.imported(origin, booking)
        injector.provideAddBaggageAutoPage(origin).apply { setParams(booking.id.toString()) }.navigate()
        val screen = started(origin)
        assertEquals(AppStart.text("postpurchaseaddbags_navigationtitle_addbaggage"), screen.title)
        assertFalse(screen.isFinishing)
    }

    private class TripsList(val screen: Activity, val recycler: RecyclerView) {
        val adapter get() = recycler.adapter as MytripsListAdapter
        fun upcoming() = adapter.items.filterIsInstance<UpcommingTripUiModel>()
    }

    private fun pulledTripsList(): TripsList {
        injector.provideMyTripsPage(origin).navigate(null)
        val screen = started(origin)
        TripStart.pull(screen.findViewById<SwipeRefreshLayout>(R.id.srlTrips))
        return TripsList(screen, screen.findViewById(R.id.bookingsListRecyclerView))
    }

    /** The list's card of its first upcoming trip, as laid out on the screen. */
    private fun card(list: TripsList): android.view.View {
        list.recycler.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        return (0 until list.recycler.childCount).map { list.recycler.getChildAt(it) }
            .first { list.recycler.getChildAdapterPosition(it) == list.adapter.items.indexOf(list.upcoming().first()) }
    }

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    private fun dialogMessage(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    private fun started(from: Activity): Activity =
        FunnelStart.start((shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity) as Intent)
}
