package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.TermsAndConditionsActivity
import com.caltarix.app.android.myaccount.pages.TermsAndConditionsPage
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 67: terms and conditions open the privacy policy in a web view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class TermsAndConditionsJobTest {
    @Test
    fun privacyPolicyOpensAWebView() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        TermsAndConditionsPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        screen.findViewById<View>(com.travellink.R.id.wdgtPrivacyPolicy).performClick()
        val started = shadowOf(screen).nextStartedActivity
        val policy = (screen.application as CaltarixApp).dependencyInjector.provideLocalizableInteractor()
            .getString("aboutoptionsmodule_about_option_privacy_policy_url")
        assertEquals(CaltarixWebViewActivity::class.java.name, started.component?.className)
        assertEquals(policy, started.getStringExtra("URL_web"))
    }
}
