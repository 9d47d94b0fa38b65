package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.navigator.JoinUsNavigator
import com.caltarix.app.android.navigator.JoinUsPage
import com.caltarix.app.android.navigator.RegisterNavigator
import com.caltarix.app.android.view.RegisterSuccessfulView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Join us → the register form; the stand-in keeps the new account, which then logs in; a used e-mail is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class RegisterJobTest {
    private fun signUp(email: String, password: String): RegisterNavigator {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        JoinUsPage(origin).navigate(null)
        val joinUs = Robolectric.buildActivity(JoinUsNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val buttons = joinUs.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }
            .single { it.text.toString() == AppStart.text("sso_register_title") }.performClick()
        val register = Robolectric.buildActivity(RegisterNavigator::class.java, shadowOf(joinUs).nextStartedActivity).setup().get()
        register.findViewById<EditText>(com.travellink.R.id.etEmail).setText(email)
        register.findViewById<EditText>(com.travellink.R.id.etPassword).setText(password)
        register.findViewById<View>(com.travellink.R.id.btnSignUp).performClick()
        return register
    }

    @Test
    fun aNewAccountShowsTheSuccessScreenAndLogsIn() {
        val register = signUp("new.traveller@example.com", "joined2030")
        assertTrue(waitFor { register.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is RegisterSuccessfulView })
        assertEquals(AppStart.text("sso_register_checkemail_msg").format("new.traveller@example.com"),
            register.findViewById<TextView>(com.travellink.R.id.tvConfirmationEmail).text.toString())
        AccountStart.logIn("new.traveller@example.com", "joined2030")
    }

    @Test
    fun aUsedEmailIsRefused() {
        ShadowStartedApplication.backend.account.addUser(AccountStart.EMAIL, AccountStart.PASSWORD, "Ana", "Ruiz")
        val register = signUp(AccountStart.EMAIL, "another2030")
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog })
        assertEquals(AppStart.text("sso_error_already_used"), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
