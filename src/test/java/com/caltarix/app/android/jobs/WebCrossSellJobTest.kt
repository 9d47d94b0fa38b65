package com.caltarix.app.android.jobs

import android.app.Activity
import android.webkit.WebView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 53 and 54: hotels and flight + hotel packages, opened in the app's web view through their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class WebCrossSellJobTest {

    private val app = Robolectric.buildActivity(Activity::class.java).setup().get().application as CaltarixApp

    /** Job 53: hotel cross-sell loads the hotels site. */
    @Test
    fun hotelsPageLoadsTheHotelsSite() {
        app.dependencyInjector.provideHotelsPage().navigate("https://hotels.example.com/")
        assertEquals("https://hotels.example.com/", loadedUrl())
    }

    /** Job 54: the dynamic package page opens the package home URL the app builds in the web view. */
    @Test
    fun dynpackPageLoadsThePackageHome() {
        app.dependencyInjector.provideSyncLocalizablesInteractor().call() // the texts, as the start syncs them
        app.dependencyInjector.provideDynpackPage().navigate(null)
        assertEquals(app.dependencyInjector.provideGetDynPackUrlInteractor().execute(null), loadedUrl())
    }

    private fun loadedUrl(): String {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        return shadowOf(screen.findViewById<WebView>(com.caltarix.ui.R.id.webView)).lastLoadedUrl
    }
}
