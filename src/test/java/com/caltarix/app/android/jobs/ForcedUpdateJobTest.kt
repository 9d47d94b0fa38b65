package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.splash.OutOfDateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 3: the forced update screen opens over the caller and its button opens the store page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ForcedUpdateJobTest {
    @Test
    fun updateButtonOpensTheStorePage() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        (origin.application as CaltarixApp).dependencyInjector.provideOutOfDatePage(origin).navigate(null)
        assertTrue(origin.isFinishing)
        val started = shadowOf(origin).nextStartedActivity
        assertEquals(OutOfDateActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(OutOfDateActivity::class.java, started).setup().get()
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + screen.packageName))
        shadowOf(screen.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" }
        })
        screen.findViewById<View>(R.id.outOfDateUpdateButton).performClick()
        assertEquals(store.data, shadowOf(screen).nextStartedActivity.data)
    }
}
