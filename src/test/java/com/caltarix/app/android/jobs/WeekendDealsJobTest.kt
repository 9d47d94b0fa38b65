package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.weekenddeals.WeekendDealsActivity
import com.caltarix.app.android.weekenddeals.WeekendDealsPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 15: the weekend deals screen starts on its choose-an-origin screen while no origin is known. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class WeekendDealsJobTest {
    @Test
    fun screenStartsOnTheChooseOriginScreen() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        WeekendDealsPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(WeekendDealsActivity::class.java, started).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.defaultScreen).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mainContent).visibility)
    }
}
