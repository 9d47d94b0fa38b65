package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.prime.hometab.PrimeTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With the Prime deals view on, a member's Prime tab lists the stand-in's weekend deals from
 * the default origin (Madrid), in the market's currency, each with its members' price 15% below the
 * fare and that discount in the words of the texts the start synced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeDealsJobTest {
    private val backend get() = ShadowStartedApplication.backend

    /** The texts of the views with [id] under [view], in order. */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString().trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun memberSeesTheWeekendDeals() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        backend.start.assign("PTS_AB1545", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        backend.prime.makeMember("ana@mail.example", System.currentTimeMillis() + 90 * 86_400_000L).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        SignedIn.signIn(origin, "ana@mail.example")
        origin.getDependencyInjector().provideHomePrimeTabPage(origin).navigate(null)
        val home = Robolectric.buildActivity(HomeContainerView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val weekends = { (home.supportFragmentManager.findFragmentByTag("PRIME") as? PrimeTabView)?.view?.findViewById<ViewGroup>(R.id.weekendsContainer) }
        assertTrue(waitFor { (weekends()?.childCount ?: 0) > 0 && "Lisbon" in texts(weekends()!!, R.id.destinationNameTextView) })
        weekends()!!.measure(0, 0); weekends()!!.layout(0, 0, 1000, 4000)
        // Each destination, its members' price (15% off), its fare and the discount.
        val weekend = weekends()!!.getChildAt(0)
        assertEquals(listOf("Lisbon", "Rome", "Paris", "Berlin"), texts(weekend, R.id.destinationNameTextView))
        val pounds = { price: String -> price.removePrefix("£ ").toDouble() }
        texts(weekend, R.id.primePriceTextView).zip(texts(weekend, R.id.slashedPriceTextView))
            .forEach { (members, fare) -> assertEquals(pounds(fare) * 0.85, pounds(members), 0.006) }
        assertEquals(List(4) { text("prime_deals_discount_off_description").replace("%s", "15") }, texts(weekend, R.id.discountChip))
    }
}
