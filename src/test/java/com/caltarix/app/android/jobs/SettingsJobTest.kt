package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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

/** Job 65: the settings show the logged-in account; logging out ends the session; deleting the account removes it from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class SettingsJobTest {
    private fun open(): SettingsActivity {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingsPage(origin).navigate(null)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
    }

    private fun accept(): Boolean {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return false
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return true
    }

    @Test
    fun logoutEndsTheSession() {
        val app = AccountStart.loggedIn()
        val settings = open()
        assertEquals(AccountStart.EMAIL, settings.findViewById<TextView>(com.travellink.R.id.widgetSettingsAccountEmailContent).text.toString())
        settings.findViewById<View>(com.travellink.R.id.widgetSettingsAccountLogout).performClick()
        assertTrue(waitFor { accept() })
        assertTrue(waitFor { !app.dependencyInjector.provideSessionController().isLoggedIn })
    }

    @Test
    fun deletingTheAccountRemovesItFromTheStandIn() {
        val app = AccountStart.loggedIn()
        val settings = open()
        settings.findViewById<View>(com.travellink.R.id.activitySettingsDeleteButton).performClick()
        assertTrue(waitFor { accept() })
        assertTrue(waitFor { ShadowStartedApplication.backend.account.user(AccountStart.EMAIL) == null })
        assertTrue(waitFor { !app.dependencyInjector.provideSessionController().isLoggedIn })
    }
}
