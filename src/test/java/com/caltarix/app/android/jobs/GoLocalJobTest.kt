package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.domain.entities.geo.City
import com.caltarix.golocal.R
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.ui.GoLocalHomeCardView
import com.caltarix.ui.widgets.cards.CardsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Local experiences at the trip's destination, from the stand-in's suggestions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class GoLocalJobTest {

    init { TripStart.launched() }
    private val origin = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Picking Barcelona as where the user is lists the places near it that the stand-in suggests, nearest first. */
    @Test
    fun pickedPlaceListsTheNearbySuggestions() {
        (origin.application as CaltarixApp).dependencyInjector.provideGoLocalPage().navigate()
        val screen = FunnelStart.start<Activity>(shadowOf(origin.application).nextStartedActivity)
        assertEquals(AppStart.text("golocal_origin_picker_hint"), screen.findViewById<android.widget.TextView>(R.id.destinationName).text.toString())
        screen.findViewById<android.view.View>(R.id.header).performClick()
        val picker = FunnelStart.next(screen)
        val barcelona = City().apply { iataCode = "BCN"; cityName = "Barcelona"; geoNodeId = 1 }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("DESTINATION_SELECTED", barcelona))
        val cards = screen.findViewById<RecyclerView>(R.id.recycler)
        fun suggestions() = (cards.adapter as CardsAdapter).getCurrentItems().mapNotNull { (it.model as? Pair<*, *>)?.second as? Destination }
        assertTrue(waitFor { suggestions().isNotEmpty() })
        assertEquals("Barcelona", screen.findViewById<android.widget.TextView>(R.id.destinationName).text.toString())
        assertEquals(listOf("PMI", "TLS", "ZAZ", "VLC", "MRS", "BIO", "MAD"), suggestions().map { it.city.iataCode })
        assertEquals(206f, suggestions().first().distance.value)
        // Each card's distance in the stand-in's template: "<km> km from <the place picked>".
        cards.apply { measure(exactly(1080), exactly(4000)); layout(0, 0, 1080, 4000) }
        assertTrue(TripStart.texts(cards).contains(String.format(AppStart.text("smoothsearch_autosuggestlocation_kilometers_distance_plurals_other"), "206", "Barcelona")))
    }

    /** With Go Local on, the home's Book tab shows its card once: one picture, drawn, beside one title and one subtitle. */
    @Test
    fun homeShowsTheGoLocalCardOnce() {
        ShadowStartedApplication.backend.start.assign("DIS_DISCOVER1726", 2)
        (origin.application as CaltarixApp).dependencyInjector.provideVisitRepository().getVisitInfoOrError(true)
        val home = HomeCard.home()
        val feed = { FunnelStart.views<RecyclerView>(home.window.decorView).first { it.adapter is CardsAdapter } }
        val card = { feed().apply { measure(exactly(1080), exactly(4000)); layout(0, 0, 1080, 4000) }; FunnelStart.views<GoLocalHomeCardView>(feed()).singleOrNull() }
        assertTrue(waitFor { card() != null })
        assertEquals(listOf(true), FunnelStart.views<android.widget.ImageView>(card()!!).map { it.drawable != null })
        assertEquals(2, FunnelStart.views<android.widget.TextView>(card()!!).size)
    }

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)
}
