package com.caltarix.app.android.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.navigator.MyTripsNavigator
import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.domain.entities.search.Search
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A deep link given to the launcher is replayed once the start is through: a trips link
 * opens the trips list, a search link the search form filled in with its route and passengers, an
 * open-url link its page in the web view, and a link to no known place home; a tab link that
 * reaches the open home shows its tab there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class DeepLinksJobTest {

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun tripsAndSearchLinksOpenTheirScreens() {
        val trips = AppStart(link("caltarix://trips")).apply { throughOnboarding() }
        assertNotNull(trips.nextStartedOf(MyTripsNavigator::class.java))

        val searchLink = AppStart(link("caltarix://search?type=O&from=MAD&to=BCN&dep=2030-05-10&adults=2")).apply { startNext() }
        val search = searchLink.nextStartedOf(CaltarixSearchView::class.java)!!.getSerializableExtra("SEARCH_OPTIONS_DATA") as Search
        assertEquals("MAD" to "BCN", search.segments[0].origin.iataCode to search.segments[0].destination.iataCode)
        assertEquals(2, search.passengers.adults)

        val unknown = AppStart(link("caltarix://nowhere")).apply { startNext() }
        assertNotNull(unknown.nextStartedOf(HomeContainerView::class.java))
    }

    @Test
    fun openUrlLinkWithABareFlagOpensItsPage() {
        val start = AppStart(link("caltarix://openurl?url=https%3A%2F%2Fhelp.example%2Fa&fullscreen")).apply { throughOnboarding() }
        assertEquals("https://help.example/a", start.nextStartedOf(CaltarixWebViewActivity::class.java)?.getStringExtra("URL_web"))
    }

    @Test
    fun tabLinkToTheOpenHomeShowsItsTab() {
        val wallet = AppStart(link("caltarix://wallet")).apply { throughOnboarding() }
        val home = Robolectric.buildActivity(HomeContainerView::class.java, wallet.nextStartedOf(HomeContainerView::class.java)).setup()
        val bar = home.get().findViewById<BottomNavigationView>(R.id.bottomBarNavigation)
        assertEquals(R.id.action_wallet, bar.selectedItemId)

        home.newIntent(AppStart(link("caltarix://prime")).apply { startNext() }.nextStartedOf(HomeContainerView::class.java))
        assertEquals(R.id.action_prime, bar.selectedItemId)

        // The tab the user then picks stays when home shows again.
        bar.findViewById<View>(R.id.action_book).performClick()
        home.pause().resume()
        assertEquals(R.id.action_book, bar.selectedItemId)
    }
}
