package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.navigator.ChangePasswordNavigator
import com.caltarix.app.android.navigator.RequestForgottenPasswordNavigator
import com.caltarix.app.android.settings.ChangePasswordPage
import com.caltarix.app.android.view.RequestForgottenPasswordInstructionsSentView
import com.caltarix.home.deeplinks.ResetPasswordModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A forgotten password sends the instructions; the reset link's new password is the one the user then logs in with. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PasswordJobTest {
    private fun requestInstructions(email: String): RequestForgottenPasswordNavigator {
        AppStart.launched()
        val login = AccountStart.typeLogin(email, "")
        val forgotten = login.findViewById<TextView>(com.travellink.R.id.txtRequestForgottenPassword)
        assertEquals(AppStart.text("sso_signin_forgot_password"), forgotten.text.toString())
        forgotten.performClick()
        val started = shadowOf(login).nextStartedActivity
        val screen = Robolectric.buildActivity(RequestForgottenPasswordNavigator::class.java, started).setup().get()
        assertEquals(email, screen.findViewById<EditText>(com.travellink.R.id.txtRecoverMail).text.toString())
        screen.findViewById<View>(com.travellink.R.id.btnRecoverPassword).performClick()
        return screen
    }

    @Test
    fun theResetLinkSetsTheNewPasswordThatThenLogsIn() {
        ShadowStartedApplication.backend.account.addUser(AccountStart.EMAIL, AccountStart.PASSWORD, "Ana", "Ruiz")
        val screen = requestInstructions(AccountStart.EMAIL)
        assertTrue(waitFor { screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is RequestForgottenPasswordInstructionsSentView })

        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val token = ShadowStartedApplication.backend.account.resetToken(AccountStart.EMAIL)
        ChangePasswordPage(origin).navigate(ResetPasswordModel(token, AccountStart.EMAIL))
        val change = Robolectric.buildActivity(ChangePasswordNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertEquals(View.GONE, change.findViewById<View>(com.travellink.R.id.input_current_password).visibility)
        change.findViewById<EditText>(com.travellink.R.id.edit_text_password_new_password).setText("renewed2031")
        change.findViewById<EditText>(com.travellink.R.id.edit_text_password_repeat_password).setText("renewed2031")
        change.findViewById<View>(com.travellink.R.id.button_reset_password).performClick()
        assertTrue(waitFor {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.travellink.R.id.waiting_dialog_text)
                ?.text?.toString() == AppStart.text("sso_password_change_success")
        })
        AccountStart.logIn(AccountStart.EMAIL, "renewed2031")
    }

    @Test
    fun anUnknownEmailIsNotRegistered() {
        val screen = requestInstructions("nobody@example.com")
        val layout = screen.findViewById<TextInputLayout>(com.travellink.R.id.tilRecoverMail)
        assertTrue(waitFor { layout.error?.toString() == AppStart.text("sso_form_error_email_noregisteroractive") })
    }
}
