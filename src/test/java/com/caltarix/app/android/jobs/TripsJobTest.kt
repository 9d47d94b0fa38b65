package com.caltarix.app.android.jobs

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.mytripslist.adapter.MytripsListAdapter
import com.caltarix.app.android.mytripslist.adapter.TypeOfCard
import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.BookingItinerary
import com.caltarix.domain.booking.entities.Buyer
import com.caltarix.domain.booking.entities.Carrier
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.ItineraryProviderBookings
import com.caltarix.domain.booking.entities.Location
import com.caltarix.domain.booking.entities.Section
import com.caltarix.domain.booking.entities.SectionResult
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.Traveller
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import com.caltarix.presentation.mytrips.Tab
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
import java.math.BigDecimal
import java.util.Calendar

/** Jobs 36–39 and 44: the trips screens, started through their pages on a booking kept in the app's store. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TripsJobTest {

    private val origin = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** Job 36: the trips list shows the stored booking as an upcoming trip card. */
    @Test
    fun myTripsListShowsTheStoredBooking() {
        storeBooking()
        injector.provideMyTripsPage(origin).navigate(null)
        val list = started().findViewById<RecyclerView>(R.id.bookingsListRecyclerView)
        awaitUntil { (list.adapter as MytripsListAdapter).items.any { it.typeOfCard == TypeOfCard.UpcommingTrip } }
    }

    /** Job 37: import a trip by booking id and email: a kept past trip is found and its details open. */
    @Test
    fun importTripFindsTheBookingAndOpensItsDetails() {
        storeBooking(daysFromNow = -800)
        injector.provideImportTripPage(origin).navigate(null)
        val screen = started()
        screen.findViewById<EditText>(R.id.importTripEmail).setText("ana@example.com")
        screen.findViewById<EditText>(R.id.importTripBookingId).setText("1234")
        screen.findViewById<Button>(R.id.button_add_to_my_trip).performClick()
        awaitUntil { screen.isFinishing }
        assertEquals(MyTripDetailsNavigator::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Job 38: trip details of the stored booking fill the header and its cards. */
    @Test
    fun tripDetailsShowTheStoredBooking() {
        storeBooking()
        injector.provideMyTripDetailsPage(origin).navigate(MyTripsDetailsPageModel("1234", null, null, ComeFrom.NOTHING))
        val screen = started()
        awaitUntil { screen.findViewById<android.view.ViewGroup>(com.caltarix.mytripdetails.R.id.cardsContainer).childCount > 0 }
        assertFalse(screen.isFinishing)
    }

    /** Job 39: flight details show the booking and itinerary tabs. */
    @Test
    fun flightDetailsShowTwoTabs() {
        storeBooking()
        injector.provideFlightDetailsPage(origin).navigate(FlightDetailsNavigatorPageModel("1234", Tab.values().first(), false))
        val tabs = started().findViewById<TabLayout>(R.id.tab_layout)
        awaitUntil { tabs.tabCount == 2 }
    }

    /** Job 44: add baggage after booking opens on the booking and titles the screen. */
    @Test
    fun addBaggageOpensForTheBooking() {
        storeBooking()
        injector.provideAddBaggageAutoPage(origin).apply { setParams("1234") }.navigate()
        val screen = started()
        assertEquals(injector.provideLocalizableInteractor().getString("postpurchaseaddbags_navigationtitle_addbaggage"), screen.title)
        assertFalse(screen.isFinishing)
    }

    private fun started(): Activity = FunnelStart.start(shadowOf(origin).nextStartedActivity ?: shadowOf(origin.application).nextStartedActivity)

    private fun awaitUntil(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        assertTrue(done())
    }

    private fun storeBooking(daysFromNow: Int = 30) = injector.dataInjector.provideBookingsRepository().saveBooking(BookingDetail().apply {
        bookingBasicInfo = BookingBasicInfo().apply { id = 1234; creationDate = 1000L }
        buyer = Buyer().apply { name = "Ana"; lastNames = "Lopez"; mail = "ana@example.com" }
        price = money()
        travellers = listOf(Traveller().apply { numPassenger = 1; name = "Ana"; firstLastName = "Lopez"; travellerType = "ADULT" })
        insuranceBookings = InsuranceProviderBookings().apply { bookings = emptyList() }
        itineraryBookings = ItineraryProviderBookings().apply {
            bookingItinerary = BookingItinerary().apply { tripType = "ONE_WAY" }
            itinerarySegments = listOf(SegmentResult().apply {
                duration = 80
                sections = listOf(SectionResult().apply {
                    id = 7
                    itineraryBookingId = 70L
                    section = Section().apply {
                        id = "IB3456"; from = location("MAD"); to = location("BCN")
                        departureDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromNow) }
                        arrivalDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromNow) }
                        carrier = Carrier().apply { code = "IB" }
                        duration = 80L
                    }
                })
            })
        }
        userSessionLocale = "es_ES"
        displayStatus = DisplayStatus.CONFIRMED
    })

    private fun location(iata: String) = Location().apply {
        iataCode = iata; name = iata; cityName = iata; cityIataCode = iata; countryName = "Spain"; countryCode = "ES"
    }

    private fun money() = Money().apply { amount = BigDecimal("120.50"); currency = "EUR" }
}
