package com.caltarix.app.android.jobs

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CustomerCareWebViewActivity
import com.caltarix.app.android.myaccount.AboutContactUsActivity
import com.caltarix.app.android.myaccount.CaltarixMyAccountActivity
import com.caltarix.app.android.myaccount.pages.ContactUsPage
import com.caltarix.app.android.view.myaccount.AboutContactUsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contact us shows the regular contact screen; the profile's help centre loads the stand-in's help-centre address in a web view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ContactUsJobTest {
    @Test
    fun contactUsShowsTheRegularScreen() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContactUsPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(AboutContactUsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is AboutContactUsView)
        assertEquals(AppStart.text("aboutoptionsmodule_about_option_contactus"), screen.title.toString())
    }

    @Test
    fun theProfilesHelpCentreLoadsItsAddress() {
        AppStart.launched()
        val profile = Robolectric.buildActivity(CaltarixMyAccountActivity::class.java).setup().get()
        shadowOf(profile.mainLooper).idle()
        val helpCentre = profile.findViewById<TextView>(com.travellink.R.id.tvHelpCenter)
        assertEquals(AppStart.text("helpcenter_button"), helpCentre.text.toString())
        helpCentre.performClick()
        val screen = Robolectric.buildActivity(CustomerCareWebViewActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val loaded = shadowOf(screen.findViewById<WebView>(com.travellink.R.id.webView)).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(AppStart.text("aboutoptionsmodule_about_option_helpcenter_url") + "&interface=NATIVE_ANDROID_"))
    }
}
