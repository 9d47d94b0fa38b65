package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.article.navigation.ArticlePage
import com.caltarix.article.ui.ArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 71: a help article's "yes, it helped" answer is taken and the thanks replace the question. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class ArticleJobTest {
    @Test
    fun theFeedbackIsThanked() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        ArticlePage(origin).navigate("1001")
        val article = Robolectric.buildActivity(ArticleActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        article.findViewById<View>(com.travellink.R.id.yesButton).performClick()
        assertEquals(View.GONE, article.findViewById<View>(com.travellink.R.id.picker).visibility)
        assertEquals(View.VISIBLE, article.findViewById<View>(com.travellink.R.id.thanks).visibility)
    }
}
