package com.caltarix.app.android.jobs

import android.app.Activity
import android.webkit.WebView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CustomerCareWebViewActivity
import com.caltarix.app.android.myaccount.AboutContactUsActivity
import com.caltarix.app.android.myaccount.pages.ContactUsPage
import com.caltarix.app.android.myaccount.pages.CustomerCareViewPage
import com.caltarix.app.android.view.myaccount.AboutContactUsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 68: contact us shows the regular contact screen; the customer care page loads the help centre in a web view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ContactUsJobTest {
    @Test
    fun contactUsShowsTheRegularScreen() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContactUsPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(AboutContactUsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is AboutContactUsView)
    }

    @Test
    fun customerCareLoadsTheHelpCentre() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        CustomerCareViewPage(origin).navigate(mapOf("URL_web" to "https://help.example/faq"))
        val screen = Robolectric.buildActivity(CustomerCareWebViewActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertEquals("https://help.example/faq", shadowOf(screen.findViewById<WebView>(com.travellink.R.id.webView)).lastLoadedUrl)
    }
}
