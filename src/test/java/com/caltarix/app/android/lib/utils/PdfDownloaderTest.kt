package com.caltarix.app.android.lib.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.StrictMode
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * A PDF kept from an earlier download opens in the device's PDF viewer, which is granted to read it,
 * under the rule that a device sets for an app that targets Android 7 or later: no file URI leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PdfDownloaderTest {

    @Test
    fun keptPdfOpensInTheViewer() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer.example"; name = "viewer.example.Viewer" } }
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setType("application/pdf"), viewer)
        File(screen.externalCacheDir ?: screen.cacheDir, "terms.pdf").writeText("%PDF-1.4")
        ReflectionHelpers.callStaticMethod<Unit>(StrictMode::class.java, "enableDeathOnFileUriExposure")
        try {
            PdfDownloader(screen, "terms.pdf").execute("https://docs.example/terms.pdf")
            var chooser: Intent? = null
            assertTrue(waitFor { shadowOf(screen).nextStartedActivity?.also { chooser = it } != null })
            val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("content", view.data?.scheme)
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } finally {
            ReflectionHelpers.callStaticMethod<Unit>(StrictMode::class.java, "disableDeathOnFileUriExposure")
        }
    }
}
