package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.TermsAndConditionsActivity
import com.caltarix.app.android.myaccount.pages.TermsAndConditionsPage
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Terms and conditions open the brand's terms, the airlines' terms and the privacy policy in a web view, at the addresses the stand-in sent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TermsAndConditionsJobTest {
    @Test
    fun eachTermOpensItsAddressInAWebView() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        TermsAndConditionsPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        mapOf(
            com.travellink.R.id.wdgtBrandTC to "aboutoptionsmodule_about_option_terms_url",
            com.travellink.R.id.wdgtAirlinesBrandTC to "aboutoptionsmodule_about_option_terms_airlines_url",
            com.travellink.R.id.wdgtPrivacyPolicy to "aboutoptionsmodule_about_option_privacy_policy_url"
        ).forEach { (widget, address) ->
            screen.findViewById<android.view.View>(widget).performClick()
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(CaltarixWebViewActivity::class.java.name, started.component?.className)
            assertEquals(AppStart.text(address), started.getStringExtra("URL_web"))
        }
    }
}
