package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.navigation.ContactFlowPage
import com.google.gson.JsonParser
import io.smooch.core.Smooch
import io.smooch.ui.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With the direct chat on, chatting about a booking's payment from its contact flow opens the
 * chat, and the message the app hands to the chat, in the words the start synced, carries the
 * customer-service queue that the stand-in answered for that booking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ChatJobTest {

    @Test
    fun chatOpensWithTheStandInsQueue() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShadowStartedApplication.backend.start.assign("TRA_TRIPATT3306", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        val booking = TripStart.bookedHotel("ana@example.com")
        TripStart.imported(origin, booking)
        ContactFlowPage(origin).navigate(PageModel(booking.id.toString(), MMBType.ACCOMMODATION))
        val screen = FunnelStart.start<Activity>(shadowOf(origin).nextStartedActivity)
        val paymentInfo = text("accommodation_managemybooking_contactflow_payment_info")
        assertEquals(paymentInfo, screen.findViewById<View>(R.id.option4).findViewById<TextView>(R.id.text).text.toString())
        screen.findViewById<View>(R.id.option4).performClick()
        assertTrue(waitFor { screen.findViewById<View>(R.id.chatWithUsText) != null })
        val chatWithUs = screen.findViewById<TextView>(R.id.chatWithUsText)
        assertEquals(text("accommodation_managemybooking_contactflow_edo_chat_cta"), chatWithUs.text.toString())
        chatWithUs.performClick()
        assertTrue(waitFor { shadowOf(screen).nextStartedActivity?.component?.className == ConversationActivity::class.java.name })
        val message = Smooch.getConversation().messages.single()
        assertEquals(paymentInfo, message.text)
        val deeplink = JsonParser.parseString(message.metadata["deeplink"] as String).asJsonObject
        val payload = JsonParser.parseString(deeplink["payload"].asString).asJsonObject
        assertEquals("HSA_MMB_EUR", payload["queue"].asString)
        assertEquals(booking.id.toString(), payload["uid"].asString)
    }
}
