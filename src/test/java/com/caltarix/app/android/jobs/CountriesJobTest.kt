package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.caltarix.app.android.bookingflow.navigator.PassengerNavigator
import com.caltarix.app.android.bookingflow.view.PassengerView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity
import com.caltarix.app.android.lib.pages.CountriesSelectorPage
import com.caltarix.domain.data.entity.booking.Country
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/** The country lists of the countries selector (the markets) and of the passenger form (the app's countries table). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CountriesJobTest {
    @Test
    fun pickingACountryReturnsIt() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        (origin.application as CaltarixApp).dependencyInjector.provideCountriesSelectorPage(origin)
            .navigate(CountriesSelectorPage.CountriesSelectorPageModel(7))
        val started = shadowOf(origin).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CaltarixCountriesActivity::class.java, started.intent).setup().get()
        val list = screen.findViewById<StickyListHeadersListView>(R.id.list)
        assertTrue(list.adapter.count > 0)
        list.wrappedList.performItemClick(null, 0, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("COUNTRY_SELECTED") as Country
        assertEquals((list.adapter.getItem(0) as Country).name, picked.name)
    }

    /**
     * On the passenger form of the stand-in's cart, the phone code opens the countries with their prefixes;
     * France picked, the form shows it and the buyer sent to the stand-in's cart has France's phone code.
     */
    @Test
    fun phoneCodePickedOnThePassengerFormGoesToTheCart() {
        val results = FunnelSteps.results()
        val summary = FunnelStart.choose(results, FunnelStart.cards(results).first())
        ShadowStartedApplication.waitFor { runCatching { summary.bookingId }.isSuccess }
        summary.findViewById<View>(R.id.btnNextFlight).performClick()
        val screen = FunnelStart.start<PassengerNavigator>(FunnelStart.next(summary))
        val form = (screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as PassengerView).requireView()
        fun field(id: Int): EditText = form.findViewById<TextInputLayout>(id).editText!!
        field(R.id.tilPhoneCode).performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult
        val picker = FunnelStart.start<CaltarixCountriesActivity>(opened.intent)
        val list = picker.findViewById<StickyListHeadersListView>(R.id.list)
        assertTrue(ShadowStartedApplication.waitFor { (list.adapter?.count ?: 0) > 0 })
        val countries = (0 until list.adapter.count).map { list.adapter.getItem(it) as Country }
        list.wrappedList.performItemClick(null, countries.indexOfFirst { it.name == "France" }, 0)
        shadowOf(screen).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(field(R.id.tilPhoneCode).text.toString(), field(R.id.tilPhoneCode).text.contains("+33"))
        field(R.id.tilName).setText("Ana")
        field(R.id.tilFirstLastName).setText("Ruiz")
        field(R.id.tilMail).setText("ana@example.com")
        field(R.id.tilPhoneNumber).setText("600000000")
        form.findViewById<View>(R.id.btnNextFlight).performClick()
        val cart = ShadowStartedApplication.backend.funnel.carts.values.single()
        assertTrue(ShadowStartedApplication.waitFor { cart.buyer != null })
        assertEquals("FR", cart.buyer["phoneNumber"].asJsonObject["countryCode"].asString)
    }
}
