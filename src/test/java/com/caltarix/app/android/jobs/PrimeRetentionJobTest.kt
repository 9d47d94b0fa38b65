package com.caltarix.app.android.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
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

/**
 * Job 78: a member with a trip ahead who cancels from the settings' membership widget goes through
 * the retention funnel of the flow the stand-in names for them (their benefits, then the flights
 * offer); once they confirm, the cancellation reaches the stand-in and the widget offers renewal.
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
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        backend.start.assign("PTS_AB1755", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        backend.prime.makeMember("ana@mail.example", System.currentTimeMillis() + 90 * 86_400_000L).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        backend.store.bookings[backend.store.newId()] = Store.Booking().apply {
            email = "ana@mail.example"
            flights.add(Store.Flight().apply { from = "MAD"; to = "LIS"; departure = System.currentTimeMillis() + 10 * 86_400_000L })
        }
        SignedIn.signIn(origin, "ana@mail.example")
        SignedIn.texts(origin, *(1..3).flatMap { n ->
            listOf("price", "prime_price").map { "prime_retention_funnel_flights_airline_${it}_$n" to "${100 - n}" }
        }.toTypedArray())

        val settings = openSettings(origin)
        assertTrue(waitFor { settings.findViewById<View>(R.id.cancelSubscriptionButton)?.isShown == true })
        settings.findViewById<View>(R.id.cancelSubscriptionButton).performClick()
        val started = shadowOf(settings).nextStartedActivityForResult
        val funnel = Robolectric.buildActivity(PrimeRetentionContainerActivity::class.java, started.intent).setup().get()
        val pager = funnel.findViewById<ViewPager>(R.id.retentionContainerPager)
        assertTrue(waitFor { pager.adapter != null })
        assertEquals(2, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        funnel.findViewById<View>(R.id.retentionLoseBenefitsCancelSubscriptionButton).performClick()
        assertTrue(waitFor { pager.currentItem == 1 })
        shadowOf(Looper.getMainLooper()).idle()
        funnel.findViewById<View>(R.id.retentionFlightsCancelSubscriptionButton).performClick()
        lateinit var nag: PrimeRetentionNagFragment
        assertTrue(waitFor { (funnel.supportFragmentManager.findFragmentByTag("PrimeRetentionNagTag") as? PrimeRetentionNagFragment)?.also { nag = it }?.view != null })
        nag.requireView().findViewById<View>(R.id.cancelButton).performClick()
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); funnel.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(funnel).resultCode)
        assertTrue(backend.store.users.getValue("ana@mail.example").autoRenewal)

        shadowOf(settings).receiveResult(started.intent, shadowOf(funnel).resultCode, shadowOf(funnel).resultIntent)
        assertTrue(waitFor { !backend.store.users.getValue("ana@mail.example").autoRenewal })
        SignedIn.signIn(origin, "ana@mail.example")
        val again = openSettings(origin)
        assertTrue(waitFor { again.findViewById<View>(R.id.renewSubscriptionButton)?.isShown == true })
    }
}
