package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.guidedlogin.common.presentation.navigation.GuidedLoginPage
import com.caltarix.guidedlogin.common.presentation.views.GuidedLoginView
import com.caltarix.guidedlogin.createpassword.presentation.views.CreatePasswordView
import com.caltarix.guidedlogin.enterpassword.presentation.views.EnterPasswordView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 59: the guided login asks the stand-in about the typed e-mail: a known one is asked its password and logs in, an unknown one is offered a new password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class GuidedLoginJobTest {
    private lateinit var screen: GuidedLoginView

    private fun current(): Fragment? =
        screen.supportFragmentManager.findFragmentById(com.travellink.R.id.guidedLoginNavHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    private fun continueWith(email: String) {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        GuidedLoginPage(origin, Activity::class.java).navigate(null)
        screen = Robolectric.buildActivity(GuidedLoginView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(com.travellink.R.id.guidedLoginEnterEmailEditText).setText(email)
        screen.findViewById<View>(com.travellink.R.id.guidedLoginEnterEmailButton).performClick()
    }

    @Test
    fun aKnownEmailIsAskedItsPasswordAndLogsIn() {
        ShadowStartedApplication.backend.account.addUser(AccountStart.EMAIL, AccountStart.PASSWORD, "Ana", "Ruiz")
        continueWith(AccountStart.EMAIL)
        assertTrue(waitFor { current() is EnterPasswordView })
        screen.findViewById<EditText>(com.travellink.R.id.guidedLoginEnterPasswordEditText).setText(AccountStart.PASSWORD)
        screen.findViewById<View>(com.travellink.R.id.guidedLoginEnterPasswordButton).performClick()
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(AccountStart.EMAIL, (screen.application as CaltarixApp).dependencyInjector.provideSessionController().userInfo?.email)
    }

    @Test
    fun anUnknownEmailIsOfferedANewPassword() {
        continueWith("nobody@example.com")
        assertTrue(waitFor { current() is CreatePasswordView })
    }
}
