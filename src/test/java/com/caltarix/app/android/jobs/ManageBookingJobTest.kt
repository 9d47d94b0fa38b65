package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.navigation.ContactFlowPage
import com.caltarix.managemybooking.navigation.ManageMyBookingPage
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType
import com.caltarix.ui.navigation.OnActivityResultHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Managing a booking that the stand-in keeps, started through its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ManageBookingJobTest {

    init { TripStart.launched() }
    private val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Resending the confirmation e-mail and asking for the invoice reach the stand-in, and each item says so. */
    @Test
    fun confirmationEmailAndInvoiceAreSentAndConfirmed() {
        val booking = TripStart.booked("ana@example.com")
        TripStart.imported(origin, booking)
        ManageMyBookingPage(origin, OnActivityResultHelper()).navigate(PageModel(booking.id.toString(), MMBType.FLIGHTS)) {}
        val screen = FunnelStart.start<Activity>(shadowOf(origin).nextStartedActivity)
        val sheet = screen.findViewById<ViewGroup>(R.id.sheet)
        assertTrue(waitFor { sheet.childCount >= 2 })

        val email = item(screen, ManageMyBookingItemType.CONFIRMATION_EMAIL)
        assertEquals(AppStart.text("bookinginformationmodule_managemybooking_confemailbutton"), email.findViewById<TextView>(R.id.item_title).text.toString())
        email.performClick()
        assertTrue(waitFor { booking.mails == listOf("confirmationEmail") })
        val sent = "${AppStart.text("managemybooking_confemail_success_title")}. ${AppStart.text("managemybooking_confemail_success_message")}"
        assertTrue(waitFor { email.findViewById<TextView>(R.id.item_subtitle).let { it.visibility == View.VISIBLE && it.text.toString() == sent } })
        val invoice = item(screen, ManageMyBookingItemType.INVOICE)
        invoice.performClick()
        assertTrue(waitFor { booking.mails == listOf("confirmationEmail", "invoice") })
        assertTrue(waitFor { invoice.findViewById<TextView>(R.id.item_subtitle).let { it.visibility == View.VISIBLE && it.text.toString() == AppStart.text("managemybooking_invoice_warning_message") } })
    }

    /** Contacting the hotel of a booking shows the stand-in's hotel phone and e-mail. */
    @Test
    fun contactFlowShowsTheHotelsContacts() {
        val booking = TripStart.bookedHotel("ana@example.com")
        TripStart.imported(origin, booking)
        ContactFlowPage(origin).navigate(PageModel(booking.id.toString(), MMBType.ACCOMMODATION))
        val screen = FunnelStart.start<Activity>(shadowOf(origin).nextStartedActivity)
        val option = screen.findViewById<View>(R.id.option1)
        assertTrue(TripStart.texts(option).contains(AppStart.text("accommodation_managemybooking_contactflow_services_info")))
        option.performClick()
        assertTrue(waitFor { screen.findViewById<TextView>(R.id.hotelPhone)?.text?.toString() == "+34 971 000 000" })
        assertEquals("desk@hotelsol.example", screen.findViewById<TextView>(R.id.hotelMail).text.toString())
    }

    /** The screen's item of [type], as its activity keeps them. */
    private fun item(screen: Activity, type: ManageMyBookingItemType): View {
        val views = screen.javaClass.getDeclaredField("views").apply { isAccessible = true }.get(screen) as Map<*, *>
        return views[type] as View
    }
}
