package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.google.android.material.textfield.TextInputLayout
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The home search card's cars open the car module; typing part of a place lists the
 * stand-in's places, and the chosen place and dates list the vehicles offered there, priced for
 * those days; a vehicle's details with its extras, the insurance, the driver and the card follow,
 * a chosen extra and the insurance adding to the total. Paying is refused with the
 * module's own message until the test's own call accepts payments; then the receipt shows the
 * stand-in's reservation id, and the module's bookings list shows the booking. A search with no dates chosen gets the module's own answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CarRentalJobTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(screen: Activity, id: Int) =
        views(screen.window.decorView).filter { it.id == id }.map { (it as TextView).text.toString() }

    /** Lets the module's screens follow one another (their fragment transactions and posted work). */
    private fun settle() {
        val end = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > end }
    }

    @Test
    fun carsEntryBooksAVehicleOfTheChosenPlaceAndDates() {
        val home = HomeCard.home()
        val screen = Robolectric.buildActivity(GarnofenActivity::class.java, HomeCard.tap(home, "Cars")).setup().get()
        assertTrue(waitFor { screen.findViewById<View>(R.id.searchTv) != null })

        assertEquals(listOf("Madrid Barajas Airport", "Madrid Atocha Station"), pickFirstPlace(screen, "madr"))
        val place = screen.findViewById<TextInputLayout>(R.id.searchPickupLocation)
        assertEquals("Madrid Barajas Airport", place.editText!!.text.toString())

        // The harmless mistake: searching before choosing the dates.
        screen.findViewById<View>(R.id.middleAgeChip).performClick()
        screen.findViewById<View>(R.id.search_driver_CTA_search).performClick()
        settle()
        val dates = screen.findViewById<TextInputLayout>(R.id.search_view_dates)
        assertEquals(screen.getString(R.string.SearchDatesIncorrect_Error), dates.error)

        // Three days from tomorrow on the module's calendar.
        chooseDays(screen, dates, 3)
        screen.findViewById<View>(R.id.search_driver_CTA_search).performClick()

        assertTrue(waitFor { texts(screen, R.id.priceTitle).isNotEmpty() })
        assertEquals(listOf("€64.50", "€102.00", "€140.25"), texts(screen, R.id.priceTitle))
        assertEquals(listOf("4 people", "5 people", "5 people"), texts(screen, R.id.passengersText))

        // The first vehicle's details, then the insurance, the driver, then paying.
        openFirstCar(screen)
        assertEquals("€64.50", top(screen).findViewById<TextView>(R.id.details_toolbar_summary).text.toString())
        // Its extras, priced for the three days, in the module's extras list; one added adds to the total.
        assertEquals("Satellite navigation", texts(screen, R.id.extra_heading).first())
        top(screen).findViewById<View>(R.id.extras_view_all).performClick()
        settle()
        assertEquals(listOf("Satellite navigation", "Baby seat"), texts(screen, R.id.extraHeadingTv))
        assertEquals(listOf("€18.00", "€13.50"), texts(screen, R.id.extraSubheadTv).map { it.substringBefore(' ') })
        views(top(screen)).first { it.id == R.id.addBtn }.performClick()
        top(screen).findViewById<View>(R.id.confirmBtn).performClick()
        settle()
        assertEquals("€82.50", top(screen).findViewById<TextView>(R.id.details_toolbar_summary).text.toString())
        // The insurance, quoted for the three days; adding it adds to the total.
        top(screen).findViewById<View>(R.id.vehicleCTA).performClick()
        assertTrue(waitFor { top(screen).findViewById<RecyclerView>(R.id.insuranceOptionsRecyclerView)?.childCount ?: 0 > 0 })
        val options = top(screen).findViewById<RecyclerView>(R.id.insuranceOptionsRecyclerView)
        assertEquals("+€24.00", views(options).first { it.id == R.id.totalPriceText }.let { (it as TextView).text.toString() })
        views(options).first { it.id == R.id.addButton && it.hasOnClickListeners() }.performClick()
        settle()
        assertEquals("€106.50", top(screen).findViewById<TextView>(R.id.details_toolbar_summary).text.toString())
        mapOf(R.id.driver_view_first_name to "Ana", R.id.driver_view_last_name to "Ruiz", R.id.driver_view_email to "ana@example.com",
            R.id.driver_view_phone to "600111222", R.id.driver_view_prefix to "+34", R.id.driver_view_address to "Calle Mayor 1",
            R.id.driver_view_city to "Madrid", R.id.driver_view_post_code to "28013")
            .forEach { (id, text) -> top(screen).findViewById<TextInputLayout>(id).editText!!.setText(text) }
        top(screen).findViewById<View>(R.id.user_submit).performClick()
        settle()
        // A hint that the payment page is out of sight hides it from accessibility services.
        (screen.supportFragmentManager.fragments.last() as PaymentFragment).setUserVisibleHint(false)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, top(screen).importantForAccessibility)
        (screen.supportFragmentManager.fragments.last() as PaymentFragment).setUserVisibleHint(true)
        mapOf(R.id.inputCardholderNameEditText to "Ana Ruiz", R.id.inputCardNumberEditText to "4111111111111111",
            R.id.inputExpiryDateEditText to "12/30", R.id.inputCvvEditText to "123")
            .forEach { (id, text) -> top(screen).findViewById<TextView>(id).text = text }
        top(screen).findViewById<View>(R.id.user_submit).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(screen.getString(R.string.simple_connection_error), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowStartedApplication.backend.store.bookings.isEmpty())

        ShadowStartedApplication.backend.acceptPayments(true)
        top(screen).findViewById<View>(R.id.user_submit).performClick()
        assertTrue(waitFor { screen.findViewById<TextView>(R.id.receiptBookingId)?.text?.isNotEmpty() == true })
        val booking = ShadowStartedApplication.backend.store.bookings.values.single()
        assertEquals(booking.id.toString(), screen.findViewById<TextView>(R.id.receiptBookingId).text.toString())
        assertEquals("Ana", booking.passengers.single().name)
        // The receipt's car summary counts the chosen car's doors.
        assertEquals(screen.getString(R.string.vehicle_details_format, 3, screen.getString(R.string.vehicle_doors)),
            screen.findViewById<View>(R.id.receiptDetailsView).findViewById<TextView>(R.id.receiptDetailsDoors).text.toString())
        assertEquals(listOf("CAR", "INSURANCE", "EXTRA 13 x1"), booking.products)
        assertTrue(waitFor { views(screen.findViewById(R.id.payment_details_container)).any { it.id == R.id.totalPriceText } })
        assertEquals("€106.50", views(screen.findViewById(R.id.payment_details_container))
            .first { it.id == R.id.totalPriceText }.let { (it as TextView).text.toString() })

        // The module's bookings list, on its landing screen when the home card's cars open it again.
        val again = Robolectric.buildActivity(GarnofenActivity::class.java, HomeCard.tap(home, "Cars")).setup().get()
        assertTrue(waitFor { texts(again, R.id.locationTv).isNotEmpty() })
        assertEquals(listOf("Madrid Barajas Airport"), texts(again, R.id.locationTv))
    }

    @Test
    fun anOffAirportPickUpsDetailsNameItsAddress() {
        val screen = Robolectric.buildActivity(GarnofenActivity::class.java, HomeCard.tap(HomeCard.home(), "Cars")).setup().get()
        assertTrue(waitFor { screen.findViewById<View>(R.id.searchTv) != null })
        pickFirstPlace(screen, "atocha")
        screen.findViewById<View>(R.id.middleAgeChip).performClick()
        chooseDays(screen, screen.findViewById(R.id.search_view_dates), 2)
        screen.findViewById<View>(R.id.search_driver_CTA_search).performClick()
        assertTrue(waitFor { texts(screen, R.id.priceTitle).isNotEmpty() })
        openFirstCar(screen)

        // Off the airport, the pick-up's details give the supplier's address and the searched place.
        assertEquals("Madrid Atocha Station  Madrid Atocha Station", top(screen).findViewById<TextView>(R.id.pickupContentTv).text.toString())
    }

    private fun top(screen: GarnofenActivity): View = screen.supportFragmentManager.fragments.last().requireView()

    /** Tomorrow and the day [nights] later on the module's calendar. */
    private fun chooseDays(screen: Activity, dates: View, nights: Int) {
        dates.performClick()
        settle()
        val calendar = screen.findViewById<RecyclerView>(R.id.calendar_recycler)
        fun days() = views(calendar).filterIsInstance<TextView>().filter { it.isEnabled && it.hasOnClickListeners() && it.text.matches(Regex("\\d+")) }
        while (days().size < 5) { calendar.scrollBy(0, 200); settle() }
        val pickUp = days()[1].text
        days()[1].performClick()
        // The calendar starts from today's pick-up: a first tap gives the return day, a second a new pick-up day.
        if (screen.findViewById<TextView>(R.id.calendar_return_value).text.isNotEmpty()) days().first { it.text == pickUp }.performClick()
        days()[days().indexOfFirst { it.text == pickUp } + nights].performClick()
        screen.findViewById<View>(R.id.calendar_save).performClick()
        settle()
    }

    /** The place search, typed [query] and the first place found chosen; the places it listed. */
    private fun pickFirstPlace(screen: Activity, query: String): List<String> {
        screen.findViewById<View>(R.id.searchTv).performClick()
        settle()
        screen.findViewById<TextView>(R.id.toolbarSearchInput).text = query
        assertTrue(waitFor { texts(screen, R.id.locationsItemHeading).isNotEmpty() })
        val places = texts(screen, R.id.locationsItemHeading)
        (views(screen.window.decorView).first { it.id == R.id.locationsItemHeading }.parent as View).performClick()
        settle()
        return places
    }

    private fun openFirstCar(screen: Activity) {
        (views(screen.window.decorView).first { it.id == R.id.priceTitle }.parent as View)
            .let { var row = it; while (!row.hasOnClickListeners()) row = row.parent as View; row }.performClick()
        settle()
    }
}
