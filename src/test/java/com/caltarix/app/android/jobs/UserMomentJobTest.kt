package com.caltarix.app.android.jobs

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.home.cards.usermoment.UserMomentCardView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's next-trip card, from the logged-in user's booking that the stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class UserMomentJobTest {
    /** Ana's flight to Barcelona in five days fills the card once the home has synced; a tap opens its trip details. */
    @Test
    fun nextTripCardShowsTheBookingAndOpensIt() {
        TripStart.loggedIn("ana@example.com")
        val booking = TripStart.booked("ana@example.com", to = "BCN", daysFromNow = 5)
        val origin = FunnelStart.origin()
        FunnelStart.injector(origin).provideHomePage(origin).navigate(null)
        val home = FunnelStart.start<HomeContainerView>(FunnelStart.next(origin))
        val card = { home.findViewById<UserMomentCardView>(R.id.userMoment) }
        val texts = { card()?.let { TripStart.texts(it) } ?: emptyList() }
        assertTrue(texts().toString(), waitFor { texts().any { it.contains("Barcelona") } })
        card()!!.performClick()
        val started = FunnelStart.next(home)
        assertEquals(MyTripDetailsNavigator::class.java.name, started.component?.className)
        assertEquals(booking.id.toString(), started.getStringExtra("booking_id"))
    }
}
