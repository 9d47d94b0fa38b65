package com.caltarix.app.android.jobs

import android.content.Intent
import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity
import garnofen.core.base.GarnofenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.caltarix.app.android.lib.ShadowStartedApplication

/**
 * Each app shortcut, once the start is through (the onboarding on the first), opens its
 * product: flights the search form, hotels the hotels page of the texts the stand-in sent, cars the
 * car-rental module.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class AppShortcutsJobTest {

    @Test
    fun eachShortcutOpensItsProduct() {
        val flight = AppStart(Intent("com.caltarix.app.android.shortcut.FLIGHT")).apply { throughOnboarding() }
        assertNotNull(flight.nextStartedOf(CaltarixSearchView::class.java))

        val hotel = AppStart(Intent("com.caltarix.app.android.shortcut.HOTEL")).apply { startNext() }
        assertEquals("https://hotels.caltarix.example/", hotel.nextStartedOf(CaltarixWebViewActivity::class.java)?.getStringExtra("URL_web"))

        val car = AppStart(Intent("com.caltarix.app.android.shortcut.CAR")).apply { startNext() }
        assertNotNull(car.nextStartedOf(GarnofenActivity::class.java))
    }
}
