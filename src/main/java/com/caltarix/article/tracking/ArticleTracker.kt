/*
 * Builds analytics event labels for the article screen and sends them through TrackerController
 * without blocking the caller. Each event method fills a label template with the booking id, and
 * every send is launched on the injected scope with the IO dispatcher.
 */
package com.caltarix.article.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.di.common.GlobalScopeAnnotation
import com.caltarix.domain.di.common.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArticleTracker(
    private val bookingId: String,
    @GlobalScopeAnnotation private val globalScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val tracker: TrackerController
) {

    fun trackBackArrowPressed() {
        track(String.format(backArrowLabel, bookingId))
    }

    fun trackYes() {
        track(String.format(feedbackLabel, "yes", bookingId))
    }

    fun trackNo() {
        track(String.format(feedbackLabel, "no", bookingId))
    }

    fun trackChatWithUsClicked() {
        track(String.format(chatWithUsLabel, bookingId))
    }

    /**
     * Fire-and-forget: returns at once, and every event sent here shares the same category and
     * status.
     */
    private fun track(event: String) {
        globalScope.launch(ioDispatcher) {
            tracker.trackAnalyticsEvent(category, status, event)
        }
    }

    fun trackScreen() {
        globalScope.launch(ioDispatcher) {
            tracker.trackAnalyticsScreen(screen)
        }
    }

    companion object {
        const val status = "booking-status-info"
        const val category = "mybooking/booking-status-article"
        const val screen = "/A_app/mybooking/booking-status-article/"
        const val backArrowLabel = "${status}_close_mes:pend_id:%s_pag:$category"
        /**
         * The two placeholders are filled in order, option first and then booking id, so trackYes
         * with id B1 yields
         * booking-status-info_click:feedback-section_opt:yes_mes:pend_id:B1_pag:mybooking/booking-status-article.
         */
        const val feedbackLabel = "${status}_click:feedback-section_opt:%s_mes:pend_id:%s_pag:$category"
        const val chatWithUsLabel = "${status}_click:chat_mes:pend_id:%s_pag:$category"
    }
}
