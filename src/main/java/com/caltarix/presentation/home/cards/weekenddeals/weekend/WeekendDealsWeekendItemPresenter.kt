/*
 * Presents one weekend entry in the weekend date strip. processData wraps the date pair and index
 * in a WeekendDealHomeUiModel, then renders the formatted range. goToWeekendDealsScreen reuses
 * that model for tracking and navigation, so it needs processData to have run first. Otherwise
 * reading the lateinit field throws.
 */
package com.caltarix.presentation.home.cards.weekenddeals.weekend

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.home.cards.weekenddeals.WeekendDealHomeUiModel
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class WeekendDealsWeekendItemPresenter(
    private val view: @JvmSuppressWildcards WeakReference<View>,
    private val trackerControllerInterface: TrackerController,
    private val dateHelper: DateHelperInterface,
    private val weekendDealsPage: Page<WeekendDealHomeUiModel>,
    private val trackerManager: TrackerManager
) {

    interface View {
        fun setWeekendDate(dateRangeFormatted: String)
    }

    /**
     * Set only by processData and read by every later method, so the call order matters.
     */
    private lateinit var weekendDates: WeekendDealHomeUiModel

    fun processData(dates: Pair<Date, Date>, weekendIndex: Int) {
        // The pair's first date is used as the weekend start and the second as the end.
        weekendDates = WeekendDealHomeUiModel(weekendIndex, dates.first, dates.second)
        setWeekendContent()
    }

    private fun setWeekendContent() {
        val showDates = extractDateContent()
        view.get()?.setWeekendDate(showDates)
    }

    private fun extractDateContent(): String {
        return dateHelper.getRangeDateFormatted(
            weekendDates.startWeekendDay.time,
            weekendDates.endWeekendDay.time,
            "%s - %s"
        )
    }

    fun goToWeekendDealsScreen() {
        trackEvent()
        weekendDealsPage.navigate(weekendDates)
    }

    private fun trackEvent() {
        val calendar = Calendar.getInstance()
        calendar.time = weekendDates.startWeekendDay
        val monthNumberOfDeparture = calendar[Calendar.MONTH]
        // Both values are zero-based and are shifted by one, so weekendIndex 0 starting in
        // December gives "weekend_deals_wknd:1_month:12".
        val trackPage = String.format(
            "weekend_deals_wknd:%s_month:%s",
            weekendDates.weekendIndex + 1,
            monthNumberOfDeparture + 1
        )
        trackerControllerInterface.trackAnalyticsEvent("home", "mtt_area", trackPage)
        // The click is reported to two trackers, the analytics event first and the named event
        // second.
        trackerManager.trackEvent(EventTracks.CLICKED_WEEKEND_DEALS_EVENT)
    }

}
