package com.caltarix.app.android.jobs

import android.os.Looper
import android.view.View
import com.caltarix.app.android.home.cards.usermoment.UserMomentCardView
import com.caltarix.app.android.home.debugoptions.UserMomentDetailsDebugActivity
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.*
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/** Job 10: the user moment card shows an upcoming booking and a tap opens its trip details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class UserMomentJobTest {
    @Test
    fun tappingTheNextTripOpensItsDetails() {
        val soon = Date(System.currentTimeMillis() + 5 * 86_400_000L)
        fun place(iata: String) = Location(iata, iata, iata, iata, "Country", "CC")
        val section = FlightSection("PNR", null, 1, 1L, "IB1", place("MAD"), place("PAR"),
            FlightSection.ScheduledInfo(soon, soon, null, null), null, Carrier("IB", "Iberia"), null, null, null, null, 60)
        val booking = Booking("1234", BookingDisplayStatus.CONTRACT, Buyer("Ana", "Gil", "ana@example.com", "600000000"),
            Price(BigDecimal(100), "EUR"), listOf(Traveller(1, "Ana", "Gil", type = TravellerType.ADULT, handLuggage = null)),
            emptyList(), Itinerary(TripType.ONEWAY, listOf(FlightSegment(0, listOf(section), 120))), Locale.UK, false, accommodation = null)
        val host = Robolectric.buildActivity(UserMomentDetailsDebugActivity::class.java).setup().get()
        val card = host.findViewById<UserMomentCardView>(R.id.userMomentCard)
        card.setData(booking) {}
        val progress = card.findViewById<View>(R.id.mainMomentProgress)
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (progress.visibility == View.GONE) break
            Thread.sleep(20)
        }
        assertEquals(View.GONE, progress.visibility)
        card.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MyTripDetailsNavigator::class.java.name, started.component?.className)
        assertEquals("1234", started.getStringExtra("booking_id"))
    }
}
