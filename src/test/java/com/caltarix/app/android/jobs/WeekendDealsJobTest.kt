package com.caltarix.app.android.jobs

import android.view.View
import android.view.ViewGroup
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.weekenddeals.WeekendDealItemView
import com.caltarix.app.android.weekenddeals.WeekendDealsActivity
import com.caltarix.app.android.weekenddeals.WeekendDealsPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weekend deals of an origin picked on the screen, as the stand-in suggests them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class WeekendDealsJobTest {
    /** The deals shown, one list of texts per deal card, once the screen has laid them out. */
    private fun deals(screen: WeekendDealsActivity): List<List<String>> {
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return FunnelStart.views<WeekendDealItemView>(screen.findViewById<ViewGroup>(R.id.dealsRoot)).map { TripStart.texts(it) }
    }

    /**
     * Until an origin is known the screen shows its choose-an-origin page; Madrid picked, each coming weekend lists
     * the stand-in's return trips from Madrid to the cities within reach, at twice the cheapest fare.
     */
    @Test
    fun pickedOriginListsItsWeekendDeals() {
        val origin = FunnelStart.origin()
        WeekendDealsPage(origin).navigate(null)
        val screen = FunnelStart.start<WeekendDealsActivity>(shadowOf(origin).nextStartedActivity)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.defaultScreen).visibility)
        screen.findViewById<View>(R.id.pickerLocation).performClick()
        FunnelStart.pickCity(screen, "mad")
        assertTrue(waitFor { deals(screen).any { deal -> deal.any { it.contains("Barcelona") } } })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mainContent).visibility)
        val shown = deals(screen).filter { deal -> deal.any { it.isNotBlank() } }
        assertTrue(shown.toString(), shown.none { deal -> deal.any { it.contains("Madrid") } })
        assertTrue(shown.toString(), shown.all { deal -> deal.any { it.contains("99") } })
    }
}
