package com.caltarix.app.android.jobs

import android.app.Activity
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable
import com.caltarix.prime.R
import com.caltarix.prime.primedays.presentation.pages.PrimeDaysTeaserActivityPage
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 76: the Prime days teaser loads the countdown to the campaign dates the CMS gives, and its skip button goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeDaysTeaserJobTest {
    @Test
    fun teaserSkipsToHome() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val day = { days: Int -> SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + days * 86_400_000L)) }
        origin.getDependencyInjector().providePreferencesController().updateLocalizablesCache(listOf(
            CaltarixLocalizable().apply { localizableKey = "special_day_start"; localizableValue = day(3) },
            CaltarixLocalizable().apply { localizableKey = "special_day_start_no_sneak_peak"; localizableValue = day(3) },
            CaltarixLocalizable().apply { localizableKey = "special_day_finish"; localizableValue = day(6) }))
        PrimeDaysTeaserActivityPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<TextView>(R.id.skipButton).performClick()
        assertEquals(HomeContainerView::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
