package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.prime.hometab.PrimeTabView
import com.caltarix.app.android.settings.SettingsActivity
import com.caltarix.app.android.myaccount.pages.SettingsPage
import com.caltarix.prime.retention.view.PrimeRetentionContainerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.DateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the launcher, the home's Prime tab shows a non-member the stand-in's membership
 * offer, and a member (made one by the test's own call; the member's start plays the Prime
 * animation, then leaves the splash for home) the member's view; the settings' membership widget
 * shows the membership's end, and switching its auto-renewal off and on reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeTabJobTest {
    private val backend get() = ShadowStartedApplication.backend

    /** The home's Prime tab as the user taps it on the bottom bar, under the title the stand-in sent. */
    private fun openPrimeTab(home: Activity): PrimeTabView {
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomBarNavigation)
        assertEquals("Prime", bar.menu.findItem(R.id.action_prime).title.toString())
        bar.findViewById<View>(R.id.action_prime).performClick()
        lateinit var tab: PrimeTabView
        assertTrue(waitFor { ((home as HomeContainerView).supportFragmentManager.findFragmentByTag("PRIME") as? PrimeTabView)?.also { tab = it }?.view != null })
        return tab
    }

    @Test
    fun nonMemberSeesTheOffer() {
        val home = AppStart().run { throughOnboarding(); startNext() }
        val tab = openPrimeTab(home)
        val price = { tab.requireView().findViewById<TextView>(R.id.nonPrimeUserSubscriptionPrice) }
        assertTrue(waitFor { price()?.visibility == View.VISIBLE })
        assertEquals("Then £ 69.99 a year", price().text.toString())
    }

    @Test
    fun memberSeesTheEndAndSwitchesAutoRenewal() {
        val until = System.currentTimeMillis() + 200 * 86_400_000L
        backend.prime.makeMember("ana@mail.example", until).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        val start = AppStart.loggedIn("ana@mail.example")
        start.startNext()
        val origin = start.startNext()
        val tab = openPrimeTab(origin)
        assertTrue(waitFor { tab.requireView().findViewById<TextView>(R.id.primeHeaderTitle)?.text?.toString() == "Welcome, Ana Ruiz" })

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
        // The stand-in keeps the switch before its answer reaches the screen.
        assertTrue(waitFor { !settings.findViewById<View>(com.caltarix.prime.R.id.cancelSubscriptionButton).isShown })
    }
}
