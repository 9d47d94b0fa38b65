package com.caltarix.app.android.jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.splash.OutOfDateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Once the stand-in's minimum version is above the app's, the app's next start opens the
 * forced update in place of the splash, with the words an earlier start synced, and its button
 * opens the store page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ForcedUpdateJobTest {
    @Test
    fun updateButtonOpensTheStorePage() {
        AppStart().run { throughOnboarding(); startNext() }
        ShadowStartedApplication.backend.start.setMinimumVersion("99.0")
        val start = AppStart()
        val screen = start.startNext()
        assertTrue(screen is OutOfDateActivity && start.splash.isFinishing)
        assertEquals("A new version is out", screen.findViewById<TextView>(R.id.outOfDateTitle).text.toString())
        assertEquals("Update", screen.findViewById<TextView>(R.id.outOfDateUpdateButton).text.toString())
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + screen.packageName))
        shadowOf(screen.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" }
        })
        screen.findViewById<View>(R.id.outOfDateUpdateButton).performClick()
        assertEquals(store.data, shadowOf(screen).nextStartedActivity.data)
    }
}
