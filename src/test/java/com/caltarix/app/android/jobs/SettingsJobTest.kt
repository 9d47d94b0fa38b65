package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.pages.SettingsPage
import com.caltarix.app.android.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings show the logged-in account; logging out ends the session; deleting the account removes it from the stand-in and the app goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class SettingsJobTest {
    private fun open(): SettingsActivity {
        AppStart.launched()
        AccountStart.loggedIn()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingsPage(origin).navigate(null)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
    }

    /** Taps the latest dialog's positive button, which shows the stand-in's text [key]. */
    private fun accept(key: String): Boolean {
        val button = (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) ?: return false
        assertEquals(AppStart.text(key), button.text.toString())
        button.performClick()
        return true
    }

    /** The settings' control [id], once it shows the stand-in's text. */
    private fun control(settings: SettingsActivity, id: Int, text: String): View {
        val control = settings.findViewById<TextView>(id)
        assertTrue(waitFor { control.text.toString() == text })
        return control
    }

    @Test
    fun logoutEndsTheSession() {
        val settings = open()
        val app = settings.application as CaltarixApp
        assertEquals(AccountStart.EMAIL, settings.findViewById<TextView>(com.travellink.R.id.widgetSettingsAccountEmailContent).text.toString())
        control(settings, com.travellink.R.id.widgetSettingsAccountLogout, AppStart.text("sso_account_diferentuser").format("Ana")).performClick()
        assertTrue(waitFor { accept("sso_logout_button") })
        assertTrue(waitFor { !app.dependencyInjector.provideSessionController().isLoggedIn })
    }

    @Test
    fun deletingTheAccountRemovesItFromTheStandInAndGoesHome() {
        val settings = open()
        val app = settings.application as CaltarixApp
        control(settings, com.travellink.R.id.activitySettingsDeleteButton, AppStart.text("appsettings_account_delete_button_title")).performClick()
        assertTrue(waitFor { accept("sso_delete_account_ok") })
        assertTrue(waitFor { ShadowStartedApplication.backend.account.user(AccountStart.EMAIL) == null })
        assertTrue(waitFor { !app.dependencyInjector.provideSessionController().isLoggedIn })
        assertEquals(HomeContainerView::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }
}
