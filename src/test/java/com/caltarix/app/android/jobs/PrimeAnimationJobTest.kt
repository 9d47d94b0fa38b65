package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.prime.R
import com.caltarix.prime.primeanimation.presentation.pages.PrimeAnimationPage
import com.caltarix.prime.primeanimation.view.PrimeAnimationActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 75: the Prime splash animation plays its logo and reveals the tag line 600 ms later. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeAnimationJobTest {
    @Test
    fun animationRevealsTheTagLine() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrimeAnimationPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(PrimeAnimationActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val tagLine = screen.findViewById<View>(R.id.textViewsGroup)
        assertEquals(View.INVISIBLE, tagLine.visibility)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(View.VISIBLE, tagLine.visibility)
    }
}
