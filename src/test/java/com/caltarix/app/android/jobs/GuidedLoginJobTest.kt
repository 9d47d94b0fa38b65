package com.caltarix.app.android.jobs

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast

/** The guided login asks the stand-in about the typed e-mail: a known one is asked its password, refused with a wrong one, and logs in; an unknown one is offered a new password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class GuidedLoginJobTest {
    private lateinit var screen: GuidedLoginView

    private fun current(): Fragment? =
        screen.supportFragmentManager.findFragmentById(com.travellink.R.id.guidedLoginNavHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    private fun continueWith(email: String) {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        GuidedLoginPage(origin, Activity::class.java).navigate(null)
        screen = Robolectric.buildActivity(GuidedLoginView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(com.travellink.R.id.guidedLoginEnterEmailEditText).setText(email)
        tap(com.travellink.R.id.guidedLoginEnterEmailButton, "login_email_button_primary")
    }

    /** Taps the button [id], which shows the stand-in's text [key], once it is enabled. */
    private fun tap(id: Int, key: String) {
        val button = screen.findViewById<TextView>(id)
        assertTrue(waitFor { button.isEnabled })
        assertEquals(AppStart.text(key), button.text.toString())
        button.performClick()
    }

    private fun typePassword(password: String) {
        screen.findViewById<EditText>(com.travellink.R.id.guidedLoginEnterPasswordEditText).setText(password)
        tap(com.travellink.R.id.guidedLoginEnterPasswordButton, "login_password_button_primary")
    }

    @Test
    fun aKnownEmailIsAskedItsPasswordAndLogsIn() {
        ShadowStartedApplication.backend.account.addUser(AccountStart.EMAIL, AccountStart.PASSWORD, "Ana", "Ruiz")
        continueWith(AccountStart.EMAIL)
        assertTrue(waitFor { current() is EnterPasswordView })
        typePassword("wrong4567")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(AppStart.text("sso_signin_error_password_email_incorrect"), ShadowToast.getTextOfLatestToast())
        typePassword(AccountStart.PASSWORD)
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(AccountStart.EMAIL, (screen.application as CaltarixApp).dependencyInjector.provideSessionController().userInfo?.email)
    }

    @Test
    fun anUnknownEmailIsOfferedANewPassword() {
        continueWith("nobody@example.com")
        assertTrue(waitFor { current() is CreatePasswordView })
        val legal = AppStart.text("android_sso_register_legal").format(AppStart.text("sso_termsandconditions"), AppStart.text("sso_privacy"))
        assertEquals(legal, screen.findViewById<TextView>(com.travellink.R.id.guidedLoginCreatePasswordTermsAndConditions).text.toString())
    }
}
