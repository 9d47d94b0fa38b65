package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.widget.TextView
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.prime.R
import com.caltarix.prime.primedays.presentation.pages.PrimeDaysTeaserActivityPage
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Prime days teaser counts down the days to the campaign dates that the start synced
 * from the stand-in, and its skip button goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeDaysTeaserJobTest {

    @Test
    fun teaserSkipsToHome() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrimeDaysTeaserActivityPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        val counter = screen.findViewById<TextView>(R.id.counterTextView)
        assertTrue(waitFor { counter.text.isNotEmpty() })
        // Whole days, rounded up, to the campaign's start after its sneak peek.
        val start = SimpleDateFormat("dd/MM/yyyy").parse(text("special_day_start_no_sneak_peak")).time
        val days = (start - System.currentTimeMillis() + 86_399_999L) / 86_400_000L
        assertEquals(text("special_day_prime_teaser_pill_countdown_other").format("$days"), counter.text.toString())
        val skip = screen.findViewById<TextView>(R.id.skipButton)
        assertEquals(text("special_day_prime_teaser_cta_skip"), skip.text.toString())
        skip.performClick()
        assertEquals(HomeContainerView::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
