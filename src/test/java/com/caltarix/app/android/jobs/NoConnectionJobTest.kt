package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixNoConnectionActivity
import com.caltarix.app.android.lib.ui.widgets.EmptyViewWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The no-connection screen, started as the app starts it once the launcher's start synced the texts, shows the stand-in's words and answers retry with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class NoConnectionJobTest {
    @Test
    fun retryingClosesTheScreenWithOk() {
        AppStart().throughOnboarding()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        CaltarixNoConnectionActivity.launch(origin, 314)
        val started = org.robolectric.Shadows.shadowOf(origin).nextStartedActivity
        val screen = Robolectric.buildActivity(
            (origin.application as CaltarixApp).noConnectionClass as Class<out Activity>, started
        ).setup().get() as CaltarixNoConnectionActivity
        val view = screen.findViewById<EmptyViewWidget>(R.id.view_activity_noconnection_emptyview)
        assertEquals(AppStart.text("noconnectioninformationview_title"), view.findViewById<android.widget.TextView>(R.id.text_empty_view_title).text.toString())
        val retry = view.findViewById<android.widget.Button>(R.id.button_empty_view_action)
        assertEquals(AppStart.text("noconnectioninformationview_button"), retry.text.toString())
        retry.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).resultCode)
    }
}
