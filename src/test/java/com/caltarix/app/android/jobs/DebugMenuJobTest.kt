package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.home.debugoptions.view.QAModeView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.DebugActivity
import com.caltarix.app.android.lib.pages.DebugPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 81: the debug menu opens and its QA-mode entry opens the QA-mode tool. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class DebugMenuJobTest {
    @Test
    fun qaModeEntryOpensItsTool() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        DebugPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(DebugActivity::class.java, started).setup().get()
        screen.onItemClick(screen.getString(R.string.qa_mode))
        assertEquals(QAModeView::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
