package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.navigator.PrimeQADealsCheckCallPage
import com.caltarix.prime.R
import com.caltarix.prime.qa.PrimeDealsCallCheckQAActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 79: the Prime deals call-check screen (the QA check of the weekend deals call) starts under its title. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeDealsJobTest {
    @Test
    fun dealsCheckScreenStarts() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrimeQADealsCheckCallPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(PrimeDealsCallCheckQAActivity::class.java, started).setup().get()
        assertEquals(screen.getString(R.string.prime_qa_deals_call_check_title), screen.title)
    }
}
