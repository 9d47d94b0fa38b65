package com.caltarix.app.android.jobs

import android.view.View
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.CaltarixMyAccountActivity
import com.caltarix.domain.core.session.entity.UserStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy login logs a user of the stand-in in with their password, keeping the account's status, and refuses a wrong one. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class LegacyLoginJobTest {
    @Test
    fun theRightPasswordLogsInAndTheProfileShowsTheUser() {
        AppStart.launched()
        val app = AccountStart.loggedIn()
        assertEquals(UserStatus.ACTIVE, app.dependencyInjector.provideSessionController().userInfo?.userStatus)
        val profile = Robolectric.buildActivity(CaltarixMyAccountActivity::class.java).setup().get()
        val name = profile.findViewById<TextView>(com.travellink.R.id.myAccountHeaderSignedInName)
        assertTrue(waitFor { name != null && name.text.isNotEmpty() })
        assertEquals("Ana", name.text.toString())
    }

    /** A password with a quote in it reaches the stand-in as typed, and logs the user in. */
    @Test
    fun aPasswordWithAQuoteLogsIn() {
        AppStart.launched()
        ShadowStartedApplication.backend.account.addUser(AccountStart.EMAIL, "se\"cret123", "Ana", "Ruiz")
        AccountStart.logIn(AccountStart.EMAIL, "se\"cret123")
    }

    @Test
    fun aWrongPasswordShowsTheCredentialsError() {
        AppStart.launched()
        ShadowStartedApplication.backend.account.addUser(AccountStart.EMAIL, AccountStart.PASSWORD, "Ana", "Ruiz")
        val screen = AccountStart.typeLogin(AccountStart.EMAIL, "wrong4567")
        assertEquals(AppStart.text("sso_login_button"), screen.findViewById<TextView>(com.travellink.R.id.btnLogin).text.toString())
        val error = screen.findViewById<TextView>(com.travellink.R.id.tvError)
        assertTrue(waitFor { error.visibility == View.VISIBLE })
        assertEquals(AppStart.text("sso_signin_error_password_email_incorrect"), error.text.toString())
        assertFalse(screen.isFinishing)
    }
}
