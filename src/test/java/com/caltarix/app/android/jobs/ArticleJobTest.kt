package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.article.navigation.ArticlePage
import com.caltarix.article.ui.ArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A help article shows the body that the start synced; its "yes, it helped" answer is taken
 * and the thanks replace the question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ArticleJobTest {

    @Test
    fun theFeedbackIsThanked() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArticlePage(origin).navigate("1001")
        val article = Robolectric.buildActivity(ArticleActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val body = article.findViewById<TextView>(com.travellink.R.id.body)
        assertTrue(waitFor { body.text.toString() == text("articlescreen_booking_status_body") })
        val yes = article.findViewById<TextView>(com.travellink.R.id.yesButton)
        assertEquals(text("articlescreen_helpful_widget_yes"), yes.text.toString())
        yes.performClick()
        assertEquals(View.GONE, article.findViewById<View>(com.travellink.R.id.picker).visibility)
        val thanks = article.findViewById<View>(com.travellink.R.id.thanks)
        assertEquals(View.VISIBLE, thanks.visibility)
        assertEquals(text("articlescreen_helpful_widget_feedback"), thanks.findViewById<TextView>(com.travellink.R.id.textView).text.toString())
    }
}
