package com.caltarix.app.android.jobs

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.caltarix.app.android.bookingflow.search.EditSearchView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.smoothsearch.SmoothSearchActivity
import com.caltarix.app.android.smoothsearch.SmoothSearchDestinationFragment
import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SmoothSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 11, 12, 13: the search form, the smooth search and the edit search start through their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class SearchFormJobTest {
    private val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val injector = (origin.application as CaltarixApp).dependencyInjector

    /** Job 11: the flight search form opens from the search page. */
    @Test
    fun searchPageOpensTheSearchForm() {
        injector.provideSearchPage(origin).navigate(Search())
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(CaltarixSearchView::class.java, started).setup().get()
        assertEquals(3, screen.findViewById<ViewPager>(com.travellink.R.id.viewPager).adapter?.count)
    }

    /** Job 12: the smooth search opens on its origin and destination step. */
    @Test
    fun smoothSearchPageOpensTheDestinationStep() {
        injector.provideSmoothSearchPage(origin).navigate(SmoothSearch())
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(SmoothSearchActivity::class.java, started).setup().get()
        assertTrue(screen.supportFragmentManager.fragments.single() is SmoothSearchDestinationFragment)
    }

    /** Job 13: the edit search from results opens on the search's pages. */
    @Test
    fun editSearchPageOpensTheSearchPages() {
        injector.provideEditSearchPage().navigate(Search())
        val started = shadowOf(origin.application).nextStartedActivity
        val screen = Robolectric.buildActivity(EditSearchView::class.java, started).setup().get()
        assertEquals(3, screen.findViewById<ViewPager>(com.travellink.R.id.viewPager).adapter?.count)
    }
}
