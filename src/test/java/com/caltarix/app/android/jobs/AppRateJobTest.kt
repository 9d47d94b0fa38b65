package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.navigator.AppRateFeedBackNavigator
import com.caltarix.app.android.navigator.AppRateNavigator
import com.caltarix.app.android.navigator.AppRatePage
import com.caltarix.app.android.view.AppRateHelpImproveView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 72: rate the app (AppRatePage → AppRateNavigator); "could be better" leads to the help-improve feedback form. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class AppRateJobTest {
    @Test
    fun couldBeBetterOpensTheHelpImproveForm() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppRatePage(origin).navigate(null)
        val rate = Robolectric.buildActivity(AppRateNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        rate.findViewById<View>(com.travellink.R.id.btnCouldBeBetter).performClick()
        val started = shadowOf(rate).nextStartedActivity
        assertEquals(AppRateFeedBackNavigator::class.java.name, started.component?.className)
        val feedback = Robolectric.buildActivity(AppRateFeedBackNavigator::class.java, started).setup().get()
        assertTrue(feedback.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is AppRateHelpImproveView)
    }
}
