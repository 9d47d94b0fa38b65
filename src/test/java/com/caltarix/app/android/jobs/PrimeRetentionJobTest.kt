package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Store
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.pages.SettingsPage
import com.caltarix.app.android.settings.SettingsActivity
import com.caltarix.prime.R
import com.caltarix.prime.retention.view.PrimeRetentionContainerActivity
import com.caltarix.prime.retention.view.PrimeRetentionNagFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A member with a trip ahead who cancels from the settings' membership widget goes through
 * the retention funnel of the flow the stand-in names for them (their benefits, then the flights
 * offer, priced from the texts the start synced); once they confirm, the cancellation reaches the
 * stand-in and the widget offers renewal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeRetentionJobTest {
    private val backend get() = ShadowStartedApplication.backend

    private fun openSettings(origin: Activity): SettingsActivity {
        SettingsPage(origin).navigate(null)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
    }

    @Test
    fun cancellationGoesThroughTheFunnel() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        backend.start.assign("PTS_AB1755", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        backend.prime.makeMember("ana@mail.example", System.currentTimeMillis() + 90 * 86_400_000L).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        backend.store.bookings[backend.store.newId()] = Store.Booking().apply {
            email = "ana@mail.example"
            flights.add(Store.Flight().apply { from = "MAD"; to = "LIS"; departure = System.currentTimeMillis() + 10 * 86_400_000L })
        }
        SignedIn.signIn(origin, "ana@mail.example")

        val settings = openSettings(origin)
        assertTrue(waitFor { settings.findViewById<View>(R.id.cancelSubscriptionButton)?.isShown == true })
        val cancel = settings.findViewById<TextView>(R.id.cancelSubscriptionButton)
        assertEquals(text("prime_tab_cancel_subscription_text"), cancel.text.toString())
        cancel.performClick()
        val started = shadowOf(settings).nextStartedActivityForResult
        val funnel = Robolectric.buildActivity(PrimeRetentionContainerActivity::class.java, started.intent).setup().get()
        val pager = funnel.findViewById<ViewPager>(R.id.retentionContainerPager)
        assertTrue(waitFor { pager.adapter != null })
        assertEquals(2, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        val giveUp = funnel.findViewById<TextView>(R.id.retentionLoseBenefitsCancelSubscriptionButton)
        assertEquals(text("prime_retention_funnel_lose_benefits_giveup_benefits_cta"), giveUp.text.toString())
        giveUp.performClick()
        assertTrue(waitFor { pager.currentItem == 1 })
        shadowOf(Looper.getMainLooper()).idle()
        // The airlines' rows: each saves the difference of the two prices that the texts give it.
        val prices = funnel.findViewById<ViewGroup>(R.id.retentionFlightsPricesContainer)
        assertEquals((1..3).map { text("prime_retention_funnel_flights_airline_website_$it") },
            (0 until prices.childCount).map { prices.getChildAt(it).findViewById<TextView>(R.id.retentionFlightsCarrier).text.toString() })
        (1..3).forEach { n ->
            val saved = text("prime_retention_funnel_flights_airline_price_$n").toInt() - text("prime_retention_funnel_flights_airline_prime_price_$n").toInt()
            assertTrue(prices.getChildAt(n - 1).findViewById<TextView>(R.id.retentionFlightsDiscount).text.endsWith("$saved"))
        }
        funnel.findViewById<View>(R.id.retentionFlightsCancelSubscriptionButton).performClick()
        lateinit var nag: PrimeRetentionNagFragment
        assertTrue(waitFor { (funnel.supportFragmentManager.findFragmentByTag("PrimeRetentionNagTag") as? PrimeRetentionNagFragment)?.also { nag = it }?.view != null })
        nag.requireView().findViewById<View>(R.id.cancelButton).performClick()
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); funnel.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(funnel).resultCode)
        assertTrue(backend.store.users.getValue("ana@mail.example").autoRenewal)

        shadowOf(settings).receiveResult(started.intent, shadowOf(funnel).resultCode, shadowOf(funnel).resultIntent)
        assertTrue(waitFor { !backend.store.users.getValue("ana@mail.example").autoRenewal })
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_flight_dialog)?.text?.toString() == text("prime_tab_online_cancel_alert_done") })
        SignedIn.signIn(origin, "ana@mail.example")
        val again = openSettings(origin)
        assertTrue(waitFor { again.findViewById<View>(R.id.renewSubscriptionButton)?.isShown == true })
        assertEquals(text("prime_tab_renew_subscription_text"), again.findViewById<TextView>(R.id.renewSubscriptionButton).text.toString())
    }
}
