package com.caltarix.article

import com.caltarix.article.di.ArticleModule
import com.caltarix.article.tracking.ArticleTracker
import com.caltarix.article.ui.ArticlePresenter
import com.caltarix.article.ui.ArticleUiModel
import com.caltarix.article.ui.feedback.ArticleFeedbackPresenter
import com.caltarix.article.ui.feedback.ArticleFeedbackUiModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ArticlePresentersTest {

    private val seen = mutableListOf<String>()
    private val localizables = Proxy.newProxyInstance(
        GetLocalizablesInterface::class.java.classLoader, arrayOf(GetLocalizablesInterface::class.java)
    ) { _, _, args -> "text of ${args[0]}" } as GetLocalizablesInterface
    private val trackerController = Proxy.newProxyInstance(
        TrackerController::class.java.classLoader, arrayOf(TrackerController::class.java)
    ) { _, method, args -> seen.add("${method.name} ${args.last()}"); null } as TrackerController
    private val cms = ArticleModule().provideCmsProvider(localizables)

    @Test
    fun theBookingStatusArticleShowsItsTextsAndTracksTheBookingItIsAbout() {
        with(CoroutineScope(Dispatchers.Unconfined)) {
            val tracker = ArticleTracker("42", this, Dispatchers.Unconfined, trackerController)
            ArticlePresenter(
                object : ArticlePresenter.View {
                    override fun renderText(model: ArticleUiModel) {
                        seen.add(model.title + " / " + model.body)
                    }
                },
                cms, tracker, this, Dispatchers.Unconfined
            ).apply {
                onInit()
                onResume()
                onBackArrowPressed()
            }
        }

        assertEquals(
            listOf(
                "text of articlescreen_booking_status_title / text of articlescreen_booking_status_body",
                "trackAnalyticsScreen /A_app/mybooking/booking-status-article/",
                "trackAnalyticsEvent booking-status-info_close_mes:pend_id:42_pag:mybooking/booking-status-article"
            ),
            seen
        )
    }

    @Test
    fun feedbackOffersTheHelpfulQuestionAndTracksEachAnswer() {
        with(CoroutineScope(Dispatchers.Unconfined)) {
            val tracker = ArticleTracker("42", this, Dispatchers.Unconfined, trackerController)
            ArticleFeedbackPresenter(
                object : ArticleFeedbackPresenter.View {
                    override fun render(model: ArticleFeedbackUiModel) {
                        seen.add(model.title)
                    }
                },
                this, Dispatchers.Unconfined, tracker, cms
            ).apply {
                onInit()
                onYesClicked()
                onNoClicked()
            }
        }

        assertEquals(
            listOf(
                "text of articlescreen_helpful_widget_title",
                "trackAnalyticsEvent booking-status-info_click:feedback-section_opt:yes_mes:pend_id:42_pag:mybooking/booking-status-article",
                "trackAnalyticsEvent booking-status-info_click:feedback-section_opt:no_mes:pend_id:42_pag:mybooking/booking-status-article"
            ),
            seen
        )
    }
}
