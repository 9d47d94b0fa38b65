package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.pages.SettingsPage
import com.caltarix.app.android.settings.SettingsActivity
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.prime.R
import com.caltarix.prime.extension.presentation.pages.PrimeExtensionLoadingPage
import com.caltarix.prime.extension.view.PrimeExtensionContainerActivity
import com.caltarix.prime.extension.view.PrimeExtensionResultFragment
import java.text.DateFormat
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The extension link's token extends the membership by three months at the stand-in; the
 * success screen shows and the settings show the new end, in the texts the start synced; the same
 * link again shows the app's answer to a used link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PrimeExtensionJobTest {
    private val backend get() = ShadowStartedApplication.backend

    private fun extend(origin: Activity, token: String, turned: Boolean = false): String {
        PrimeExtensionLoadingPage(origin).navigate(PrimeExtensionParam("Ana", "ana@mail.example", null, token))
        val controller = Robolectric.buildActivity(PrimeExtensionContainerActivity::class.java, shadowOf(origin).nextStartedActivity).setup()
        val result = { controller.get().supportFragmentManager.findFragmentById(R.id.primeExtensionContainer) as? PrimeExtensionResultFragment }
        val shown = { waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); result()?.view != null } }
        assertTrue(shown())
        if (turned) {
            controller.recreate()
            assertTrue(shown())
        }
        return result()!!.requireView().findViewById<TextView>(R.id.primeExtensionResponseText).text.toString()
    }

    @Test
    fun extensionMovesTheEndThreeMonths() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val until = System.currentTimeMillis() + 20 * 86_400_000L
        backend.prime.makeMember("ana@mail.example", until).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        SignedIn.signIn(origin, "ana@mail.example")
        val token = backend.prime.extensionToken("ana@mail.example")

        assertEquals(text("prime_three_months_extension_success_title"), extend(origin, token))
        val extended = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = until; add(Calendar.MONTH, 3) }.timeInMillis
        assertEquals(extended, backend.store.users.getValue("ana@mail.example").primeUntil)

        SignedIn.signIn(origin, "ana@mail.example")
        SettingsPage(origin).navigate(null)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val ends = DateFormat.getDateInstance(DateFormat.LONG).format(extended)
        val membersUntil = text("prime_settings_cancellation_widget_expiration_date").format(ends)
        assertTrue(waitFor { settings.findViewById<TextView>(R.id.subscriptionCancellationTextView)?.text?.toString() == membersUntil })

        assertEquals(text("prime_extension_error_message"), extend(origin, token))
    }

    /** The success screen, turned with the device, stays the success screen: the link is not sent again. */
    @Test
    fun successStaysWhenTheScreenTurns() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        backend.prime.makeMember("ana@mail.example", System.currentTimeMillis() + 20 * 86_400_000L).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        SignedIn.signIn(origin, "ana@mail.example")

        assertEquals(text("prime_three_months_extension_success_title"), extend(origin, backend.prime.extensionToken("ana@mail.example"), turned = true))
    }

    /** Sent to the background while the link is sent, the screen shows the success on coming back. */
    @Test
    fun successShowsAfterComingBack() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val until = System.currentTimeMillis() + 20 * 86_400_000L
        backend.prime.makeMember("ana@mail.example", until).apply { name = "Ana"; surname = "Ruiz"; password = "secret1" }
        SignedIn.signIn(origin, "ana@mail.example")
        PrimeExtensionLoadingPage(origin).navigate(PrimeExtensionParam("Ana", "ana@mail.example", null, backend.prime.extensionToken("ana@mail.example")))
        val controller = Robolectric.buildActivity(PrimeExtensionContainerActivity::class.java, shadowOf(origin).nextStartedActivity).setup()

        controller.pause().stop()
        assertTrue(waitFor { backend.store.users.getValue("ana@mail.example").primeUntil != until })
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50) }
        controller.start().resume()
        val result = { controller.get().supportFragmentManager.findFragmentById(R.id.primeExtensionContainer) as? PrimeExtensionResultFragment }
        assertTrue(waitFor { result()?.view != null })
        assertEquals(text("prime_three_months_extension_success_title"), result()!!.requireView().findViewById<TextView>(R.id.primeExtensionResponseText).text.toString())
    }
}
