package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.pages.LoginPage
import com.caltarix.app.android.navigator.ChangePasswordNavigator
import com.caltarix.app.android.navigator.LoginNavigator
import com.caltarix.app.android.navigator.RequestForgottenPasswordNavigator
import com.caltarix.app.android.settings.ChangePasswordPage
import com.caltarix.home.deeplinks.ResetPasswordModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 61: forgotten password from the login carries the typed email; a reset link's form needs no current password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PasswordJobTest {
    @Test
    fun forgottenPasswordCarriesTheTypedEmail() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginPage(origin).navigate(null)
        val login = Robolectric.buildActivity(LoginNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        login.findViewById<EditText>(com.travellink.R.id.etEmail).setText("traveller@example.com")
        login.findViewById<View>(com.travellink.R.id.txtRequestForgottenPassword).performClick()
        val started = shadowOf(login).nextStartedActivity
        assertEquals(RequestForgottenPasswordNavigator::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(RequestForgottenPasswordNavigator::class.java, started).setup().get()
        assertEquals("traveller@example.com", screen.findViewById<EditText>(com.travellink.R.id.txtRecoverMail).text.toString())
    }

    @Test
    fun aResetLinkHidesTheCurrentPassword() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChangePasswordPage(origin).navigate(ResetPasswordModel("token-1", "traveller@example.com"))
        val screen = Robolectric.buildActivity(ChangePasswordNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(com.travellink.R.id.input_current_password).visibility)
    }
}
