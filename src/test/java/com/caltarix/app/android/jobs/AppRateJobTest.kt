package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.navigator.AppRateFeedBackNavigator
import com.caltarix.app.android.navigator.AppRateNavigator
import com.caltarix.app.android.navigator.AppRatePage
import com.caltarix.app.android.view.AppRateHelpImproveView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Rate the app → "could be better" → the help-improve form, whose feedback reaches the
 * stand-in as mail with the subject the start synced; a malformed e-mail gets the app's answer and
 * an empty comment can't be sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class AppRateJobTest {

    private fun feedbackForm(): AppRateFeedBackNavigator = feedbackScreen().get()

    private fun feedbackScreen(): ActivityController<AppRateFeedBackNavigator> {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppRatePage(origin).navigate(null)
        val rate = Robolectric.buildActivity(AppRateNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val couldBeBetter = rate.findViewById<TextView>(com.travellink.R.id.btnCouldBeBetter)
        assertEquals(text("mytripsviewcontroller_rate_button_bad"), couldBeBetter.text.toString())
        couldBeBetter.performClick()
        val started = shadowOf(rate).nextStartedActivity
        assertEquals(AppRateFeedBackNavigator::class.java.name, started.component?.className)
        val feedback = Robolectric.buildActivity(AppRateFeedBackNavigator::class.java, started).setup()
        assertTrue(feedback.get().supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is AppRateHelpImproveView)
        return feedback
    }

    @Test
    fun theFeedbackIsSentAsMail() {
        val feedback = feedbackForm()
        feedback.findViewById<TextInputLayout>(com.travellink.R.id.tilAppRateHelpImproveEmail).editText!!.setText("ana.ruiz@example.com")
        val comment = feedback.findViewById<EditText>(com.travellink.R.id.et_apprate_helpimprove_comment)
        assertEquals(text("leavefeedback_help_placeholder"), comment.hint.toString())
        comment.setText("The seat map is hard to read")
        val send = feedback.findViewById<TextView>(com.travellink.R.id.btn_help_improve)
        assertEquals(text("leavefeedback_send_feedback_button"), send.text.toString())
        send.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.travellink.R.id.waiting_dialog_text)?.text?.toString() == text("leavefeedback_send_feedback_ok") })
        val mail = ShadowStartedApplication.backend.account.mails.single()
        assertEquals("ana.ruiz@example.com", mail.from)
        assertTrue(mail.subject!!.endsWith(" - " + text("email_helpimprove_email_subject_commentsuggestion"))) // after the brand
        assertEquals("The seat map is hard to read", mail.body)
    }

    @Test
    fun aMalformedEmailIsAnsweredAndAnEmptyCommentCannotBeSent() {
        val feedback = feedbackForm()
        val email = feedback.findViewById<TextInputLayout>(com.travellink.R.id.tilAppRateHelpImproveEmail)
        email.editText!!.requestFocus()
        email.editText!!.setText("ana.ruiz@")
        val comment = feedback.findViewById<EditText>(com.travellink.R.id.et_apprate_helpimprove_comment)
        comment.requestFocus()
        assertEquals(text("validation_error_mail"), email.error?.toString())
        comment.setText("x")
        comment.setText("")
        assertFalse(feedback.findViewById<View>(com.travellink.R.id.btn_help_improve).isEnabled)
    }

    /** The screen turned before the feedback is sent: once sent, the turned screen goes home. */
    @Test
    fun aTurnedScreenGoesHomeOnceTheFeedbackIsSent() {
        val feedback = feedbackScreen().recreate().get()
        feedback.findViewById<TextInputLayout>(com.travellink.R.id.tilAppRateHelpImproveEmail).editText!!.setText("ana.ruiz@example.com")
        feedback.findViewById<EditText>(com.travellink.R.id.et_apprate_helpimprove_comment).setText("The seat map is hard to read")
        feedback.findViewById<View>(com.travellink.R.id.btn_help_improve).performClick()
        assertTrue(waitFor { feedback.isFinishing })
    }
}
