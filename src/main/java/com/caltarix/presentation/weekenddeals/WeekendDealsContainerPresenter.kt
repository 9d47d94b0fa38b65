/*
 * Decides what the weekend-deals area shows on refresh. If the A/B flag enables deals, the
 * carousel interactor runs through the executor. Its result either renders the deals with the
 * user's membership status or, if empty, falls back to the static weekends view. If the flag is
 * off, weekends render directly. Each path also sends one analytics event naming the type shown.
 */
package com.caltarix.presentation.weekenddeals

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.home.flightsuggestions.GetWeekendDealsForCarouselInteractor
import com.caltarix.prime.onboarding.domain.interactors.MembershipInteractor
import java.lang.ref.WeakReference

class WeekendDealsContainerPresenter(
    private val executor: Executor,
    private val getWeekendDealsForCarouselInteractor: GetWeekendDealsForCarouselInteractor,
    private val membershipInteractor: MembershipInteractor,
    private val abTestController: ABTestController,
    private val view: WeakReference<View>,
    private val tracker: TrackerController,
) {

    interface View {
        fun renderDeals(it: List<FlightSuggestionItem>, isUserMember: Boolean)
        fun renderWeeks()
    }

    companion object {
        /**
         * Minimum list size at which a deals result is tracked.
         */
        const val CAROUSEL_SIZE = 4
    }

    fun onRefresh() {
        if (abTestController.shouldShowWeekendDealsAsDeals()) {
            // The first lambda produces the list and the second hands that result to
            // processResult.
            executor.enqueueAndDispatch({ getWeekendDealsForCarouselInteractor.invoke() },
                    { processResult(it) })
        } else {
            renderWeekends()
        }
    }

    private fun processResult(list: List<FlightSuggestionItem>) {
        if (list.isEmpty()) renderWeekends()
        else {
            val isUserMember = membershipInteractor.isMemberForCurrentMarket()
            trackAsDeals(list)
            view.get()?.renderDeals(list, isUserMember)
        }
    }

    private fun trackAsDeals(list: List<FlightSuggestionItem>) {
        // Lists shorter than four are still rendered, but they send no tracking event.
        if (list.size < CAROUSEL_SIZE) return
        // Each item's weekPosition is compared with its index. For example, positions 0, 1, 3, 4
        // fail at index 2, so full becomes N.
        val dealsInPosition = list.mapIndexed { index, flightSuggestionItem ->
            flightSuggestionItem.weekPosition == index
        }
        val isFull = if (dealsInPosition.all { it }) "Y" else "N"
        val message = String.format("weekend_deals_shown_type:%s_full:%s", "dynamic", isFull)
        tracker.trackAnalyticsEvent("weekend_deals", "mtt_area", message)
    }

    private fun renderWeekends() {
        trackAsWeekends()
        view.get()?.renderWeeks()
    }

    private fun trackAsWeekends() {
        // Static weekends are always reported as full.
        val message = String.format("weekend_deals_shown_type:%s_full:%s", "static", "Y")
        tracker.trackAnalyticsEvent("weekend_deals", "mtt_area", message)
    }
}
