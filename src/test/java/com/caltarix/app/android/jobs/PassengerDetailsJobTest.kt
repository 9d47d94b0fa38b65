package com.caltarix.app.android.jobs

import android.view.View
import android.widget.TextView
import backend.Store
import java.time.LocalDate
import java.time.ZoneOffset
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.navigator.PassengerNavigator
import com.caltarix.app.android.bookingflow.view.PassengerView
import com.caltarix.app.android.bookingflow.view.PassengerWidgetView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixDuplicatedBookingActivity
import com.caltarix.domain.entities.passengers.Passengers
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The passenger form of the stand-in's cart and its addPassenger, and the duplicated-booking warning of a booking the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PassengerDetailsJobTest {
    private val carts get() = ShadowStartedApplication.backend.funnel.carts

    /** The passenger form of the cheapest fare for [adults] (FunnelSteps). */
    private fun passengerScreen(adults: Int = 1): PassengerNavigator =
        FunnelSteps.passengerScreen(FunnelStart.search().apply { passengers = Passengers(adults, 0, 0) })

    private fun form(screen: PassengerNavigator) = (screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as PassengerView).requireView()

    private fun type(form: View, field: Int, text: String) = form.findViewById<TextInputLayout>(field).editText!!.setText(text)

    /** Fills the passenger's [name] (if any), surname and the contact's e-mail, then taps continue. */
    private fun send(screen: PassengerNavigator, name: String?) {
        val form = form(screen)
        name?.let { type(form, R.id.tilName, it) }
        type(form, R.id.tilFirstLastName, "Ruiz")
        type(form, R.id.tilMail, "ana@example.com")
        type(form, R.id.tilPhoneCode, "+34")
        type(form, R.id.tilPhoneNumber, "600000000")
        form.findViewById<View>(R.id.btnNextFlight).performClick()
    }

    /** Two adults get a form block each, numbered with the stand-in's words; both passengers sent reach the stand-in's cart through addPassenger, and the funnel goes on to its next step. */
    @Test
    fun passengerSentGoesIntoTheCart() {
        val screen = passengerScreen(adults = 2)
        val blocks = FunnelStart.views<PassengerWidgetView>(form(screen))
        assertEquals(listOf("01", "02").map { "${AppStart.text("travellersviewcontroller_labelheaderpassenger")} $it (${AppStart.text("mydatapassengercell_type_adult")})" },
            blocks.map { it.findViewById<TextView>(R.id.tvPassengerItemTitleInside).text.toString() })
        type(blocks[1], R.id.tilName, "Luis")
        type(blocks[1], R.id.tilFirstLastName, "Ruiz")
        send(screen, "Ana")
        val cart = carts.values.single()
        assertTrue(ShadowStartedApplication.waitFor { cart.travellers.size() == 2 })
        assertEquals(listOf("Ana", "Luis"), cart.travellers.map { it.asJsonObject["name"].asString })
        assertTrue(ShadowStartedApplication.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(BookingFunnelContainer::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** A mistake in the passenger form: without the passenger's name the name field shows the stand-in's answer and nothing is sent. */
    @Test
    fun missingNameShowsTheFieldsError() {
        val screen = passengerScreen()
        send(screen, null)
        assertTrue(form(screen).findViewById<TextInputLayout>(R.id.tilName).isErrorEnabled)
        assertEquals(AppStart.text("validation_error_name"), form(screen).findViewById<TextInputLayout>(R.id.tilName).error.toString())
        assertEquals(0, carts.values.single().travellers.size())
    }

    /** The stand-in already holds a booking of this passenger on this flight, so sending the passenger opens the warning with that booking's id. */
    @Test
    fun duplicatedBookingShowsTheExistingBookings() {
        val screen = passengerScreen()
        val flight = Store.Flight().apply {
            from = "MAD"; to = "PMI"; carrier = "FR"
            departure = LocalDate.of(2030, 5, 10).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + 425 * 60_000L
        }
        val booked = Store.Booking().apply {
            id = 4242L; email = "ana@example.com"
            passengers.add(Store.Passenger().apply { name = "Ana"; surname = "Ruiz" })
            flights.add(flight)
        }
        ShadowStartedApplication.backend.store.bookings[booked.id] = booked
        send(screen, "Ana")
        val warning = FunnelStart.start<CaltarixDuplicatedBookingActivity>(FunnelStart.next(screen))
        val ids = FunnelStart.views<TextView>(warning.findViewById(R.id.layout_ids_container_duplicated_activity)).map { it.text.toString() }
        assertTrue(ids.toString(), "4242" in ids)
    }
}
