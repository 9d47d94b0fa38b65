package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.prime.hometab.PrimeTabView
import com.caltarix.app.android.settings.SettingsActivity
import com.caltarix.app.android.myaccount.pages.SettingsPage
import com.caltarix.prime.retention.view.PrimeRetentionContainerActivity
import java.text.DateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 73: the home Prime tab shows a non-member the stand-in's membership offer, and a member (made
 * one by the test's own call) the member's view; the settings' membership widget shows the
 * membership's end, and switching its auto-renewal off and on reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeTabJobTest {
    private val backend get() = ShadowStartedApplication.backend

    private fun openPrimeTab(origin: Activity): PrimeTabView {
        origin.getDependencyInjector().provideHomePrimeTabPage(origin).navigate(null)
        val home = Robolectric.buildActivity(HomeContainerView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        lateinit var tab: PrimeTabView
        assertTrue(waitFor { (home.supportFragmentManager.findFragmentByTag("PRIME") as? PrimeTabView)?.also { tab = it }?.view != null })
        return tab
    }

    @Test
    fun nonMemberSeesTheOffer() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        SignedIn.texts(origin, "prime_tab_non_prime_description" to "Then %s a year")
        val tab = openPrimeTab(origin)
        val price = { tab.requireView().findViewById<TextView>(R.id.nonPrimeUserSubscriptionPrice) }
        assertTrue(waitFor { price()?.visibility == View.VISIBLE })
        assertEquals("Then £ 69.99 a year", price().text.toString())
    }

    @Test
    fun memberSeesTheEndAndSwitchesAutoRenewal() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val until = System.currentTimeMillis() + 200 * 86_400_000L
        backend.prime.makeMember("ana@mail.example", until).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        SignedIn.signIn(origin, "ana@mail.example")
        SignedIn.texts(origin, "prime_tab_prime_title" to "Welcome, %s", "prime_settings_cancellation_widget_expiration_date" to "Member until %s")
        val tab = openPrimeTab(origin)
        assertTrue(waitFor { tab.requireView().findViewById<TextView>(R.id.primeHeaderTitle)?.text?.contains("Ana Ruiz") == true })

        SettingsPage(origin).navigate(null)
        var settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val ends = DateFormat.getDateInstance(DateFormat.LONG).format(until)
        assertTrue(waitFor { settings.findViewById<TextView>(com.caltarix.prime.R.id.subscriptionCancellationTextView)?.text?.contains(ends) == true })
        settings.findViewById<View>(com.caltarix.prime.R.id.cancelSubscriptionButton).performClick()
        val funnel = shadowOf(settings).nextStartedActivityForResult
        assertEquals(PrimeRetentionContainerActivity::class.java.name, funnel.intent.component?.className)
        shadowOf(settings).receiveResult(funnel.intent, Activity.RESULT_OK, null)
        assertTrue(waitFor { !backend.store.users.getValue("ana@mail.example").autoRenewal })

        SignedIn.signIn(origin, "ana@mail.example")
        SettingsPage(origin).navigate(null)
        settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val renew = { settings.findViewById<View>(com.caltarix.prime.R.id.renewSubscriptionButton) }
        assertTrue(waitFor { renew()?.isShown == true })
        renew().performClick()
        assertTrue(waitFor { backend.store.users.getValue("ana@mail.example").autoRenewal })
        assertFalse(settings.findViewById<View>(com.caltarix.prime.R.id.cancelSubscriptionButton).isShown)
    }
}
