package com.caltarix.app.android.jobs

import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.app.android.lib.fragments.CaltarixSearchWaitingResultsFragment
import org.junit.Assert.assertTrue
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17: the results screen, started by the search results page, shows its waiting screen while it searches. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class FlightResultsJobTest {
    @Test
    fun resultsScreenStartsSearching() {
        val from = FunnelStart.origin()
        FunnelStart.injector(from).provideSearchResultsPage(from).navigate(FunnelStart.search())
        val screen = FunnelStart.start<SearchResultsActivity>(FunnelStart.next(from))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.frame_fragment_results) is CaltarixSearchWaitingResultsFragment)
    }
}
