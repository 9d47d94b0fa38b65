package com.caltarix.app.android.jobs

import android.app.Activity
import android.widget.EditText
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.pages.LoginPage
import com.caltarix.app.android.navigator.LoginNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the account jobs start from: a user known to the stand-in, logged in through the legacy login's own screen. */
object AccountStart {
    const val EMAIL = "ana.ruiz@example.com"
    const val PASSWORD = "secret123"

    /** Opens the login as LoginPage does, types [email] and [password] and taps Log in. */
    fun typeLogin(email: String, password: String): LoginNavigator {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(LoginNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(com.travellink.R.id.etEmail).setText(email)
        screen.findViewById<EditText>(com.travellink.R.id.etPassword).setText(password)
        screen.findViewById<android.view.View>(com.travellink.R.id.btnLogin).performClick()
        return screen
    }

    /** Logs [email] in through the login screen and checks that the screen went on with the session of [email]. */
    fun logIn(email: String, password: String): CaltarixApp {
        val screen = typeLogin(email, password)
        val app = screen.application as CaltarixApp
        assertTrue(ShadowStartedApplication.waitFor { screen.isFinishing || shadowOf(screen).nextStartedActivity != null })
        assertEquals(email, app.dependencyInjector.provideSessionController().userInfo?.email)
        return app
    }

    /** Registers Ana Ruiz in the stand-in and logs her in through the login screen. */
    fun loggedIn(): CaltarixApp {
        ShadowStartedApplication.backend.account.addUser(EMAIL, PASSWORD, "Ana", "Ruiz")
        return logIn(EMAIL, PASSWORD)
    }
}
