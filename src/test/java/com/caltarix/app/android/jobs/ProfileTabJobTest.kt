package com.caltarix.app.android.jobs

import android.view.ViewGroup
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.CaltarixMyAccountActivity
import com.caltarix.app.android.myaccount.MyAccountHeaderSignedInWidget
import com.caltarix.app.android.myaccount.MyAccountHeaderSignedOutWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile tab shows a signed-out user the join header, and once they log in, their own header with their name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ProfileTabJobTest {
    @Test
    fun theTabShowsTheUserOnceLoggedIn() {
        AppStart.launched()
        val controller = Robolectric.buildActivity(CaltarixMyAccountActivity::class.java).setup()
        val screen = controller.get()
        shadowOf(screen.mainLooper).idle()
        val container = screen.findViewById<ViewGroup>(com.travellink.R.id.myAccountContainer)
        val headers = { (0 until container.childCount).map { container.getChildAt(it) } }
        assertTrue(headers().any { it is MyAccountHeaderSignedOutWidget })
        assertEquals(AppStart.text("sso_personalarea_join_button"),
            screen.findViewById<TextView>(com.travellink.R.id.widgetAccountHeaderSignedOutButton).text.toString())

        AccountStart.loggedIn()
        controller.pause().resume()
        assertTrue(waitFor { headers().any { it is MyAccountHeaderSignedInWidget } })
        val name = screen.findViewById<TextView>(com.travellink.R.id.myAccountHeaderSignedInName)
        assertTrue(waitFor { name.text.isNotEmpty() })
        assertEquals("Ana", name.text.toString())
    }
}
