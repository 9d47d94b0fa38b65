package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.inbox.presentation.navigation.InboxPage
import com.caltarix.inbox.presentation.views.InboxEmptyMessagesFragment
import com.caltarix.inbox.presentation.views.InboxNavigatorView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The inbox lists the logged-in user's messages from the stand-in and counts the unread one,
 * in the texts the start synced; once left, it marks them read there. No messages show the empty inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class InboxJobTest {
    private fun open(): ActivityController<InboxNavigatorView> {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        InboxPage(origin).navigate(Unit)
        return Robolectric.buildActivity(InboxNavigatorView::class.java, shadowOf(origin).nextStartedActivity).setup()
    }

    private fun titles(screen: InboxNavigatorView): List<String> {
        val list = screen.findViewById<RecyclerView>(com.travellink.R.id.messagesList) ?: return emptyList()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(com.travellink.R.id.inboxMessagesItemTitle)?.text?.toString() }
    }

    @Test
    fun theUsersMessageIsListedAndMarkedRead() {
        AppStart.launched()
        AccountStart.loggedIn()
        val id = ShadowStartedApplication.backend.account.message(AccountStart.EMAIL, "Check-in is open", "Check in for your flight to Palma")
        val controller = open()
        val screen = controller.get()
        assertTrue(waitFor { titles(screen) == listOf("Check-in is open") })
        val unread = text("inbox_topbar_subtitle_one").replace("%s", "1")
        assertTrue(waitFor { screen.findViewById<TextView>(com.travellink.R.id.inboxToolbarSubTitle).text.toString() == unread })
        controller.pause().stop()
        assertTrue(waitFor { ShadowStartedApplication.backend.account.messageStatus(AccountStart.EMAIL, id) == "READ" })
    }

    @Test
    fun noMessagesShowTheEmptyInbox() {
        AppStart.launched()
        AccountStart.loggedIn()
        val screen = open().get()
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is InboxEmptyMessagesFragment } })
        assertTrue(waitFor { screen.findViewById<TextView>(com.travellink.R.id.emptyInboxLabel)?.text?.toString() == text("inbox_empty_title") })
    }
}
