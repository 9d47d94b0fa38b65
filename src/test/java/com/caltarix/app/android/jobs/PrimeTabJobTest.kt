package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.prime.hometab.PrimeTabView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 73: the home Prime tab, opened by its page, shows the non-member view to a user without membership. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeTabJobTest {
    @Test
    fun primeTabShowsTheNonMemberView() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        origin.getDependencyInjector().provideHomePrimeTabPage(origin).navigate(null)
        val started = shadowOf(origin).nextStartedActivity
        val home = Robolectric.buildActivity(HomeContainerView::class.java, started).setup().get()
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.findFragmentByTag("PRIME") as PrimeTabView
        assertEquals(false, tab.isHidden)
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.nonPrimeUserSearchButton)?.visibility)
    }
}
