package com.caltarix.app.android.jobs

import android.view.ViewGroup
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.CaltarixMyAccountActivity
import com.caltarix.app.android.myaccount.MyAccountHeaderSignedOutWidget
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 57: the profile tab (my account) shows a signed-out user the join header. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ProfileTabJobTest {
    @Test
    fun aSignedOutUserSeesTheJoinHeader() {
        val screen = Robolectric.buildActivity(CaltarixMyAccountActivity::class.java).setup().get()
        shadowOf(screen.mainLooper).idle()
        val container = screen.findViewById<ViewGroup>(com.travellink.R.id.myAccountContainer)
        assertTrue((0 until container.childCount).any { container.getChildAt(it) is MyAccountHeaderSignedOutWidget })
    }
}
