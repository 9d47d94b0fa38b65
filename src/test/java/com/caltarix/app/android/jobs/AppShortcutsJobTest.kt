package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.navigator.SplashNavigator
import com.caltarix.app.android.view.CaltarixSearchView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 2: the flight app shortcut opens the search form once the onboarding steps are through. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class AppShortcutsJobTest {
    private lateinit var splash: Activity

    private fun nextStarted(): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started")
    }

    @Suppress("UNCHECKED_CAST")
    private fun startNext(): Activity = nextStarted().let {
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
    }


    @Test
    fun flightShortcutOpensTheSearchForm() {
        splash = Robolectric.buildActivity(SplashNavigator::class.java,
            Intent("com.caltarix.app.android.shortcut.FLIGHT")).setup().get()
        startNext() // welcome
        startNext().findViewById<View>(R.id.privacyOpen).performClick()
        startNext().findViewById<View>(R.id.skip).performClick()
        // The welcome step's own action, Home clearing the task, is started just after it.
        val opened = generateSequence { runCatching(::nextStarted).getOrNull()?.component?.className }
        assertTrue(CaltarixSearchView::class.java.name in opened.take(2))
    }
}
