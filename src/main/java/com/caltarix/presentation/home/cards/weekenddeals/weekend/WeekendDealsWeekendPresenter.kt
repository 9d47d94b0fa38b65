/*
 * Drives the weekend deals card in its weekend-dates layout. init first sets the header labels,
 * then asks GetNextWeekendDatesInteractor for NUMBER_OF_WEEKENDS date pairs counted from the time
 * given at construction, and hands them to the view. Both steps are skipped silently if the view
 * is gone. showWeekendDealPage logs the click on two trackers and opens the deal page with no
 * weekend selected.
 */
package com.caltarix.presentation.home.cards.weekenddeals.weekend

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.home.flightsuggestions.GetNextWeekendDatesInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.cards.weekenddeals.WeekendDealHomeUiModel
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.lang.ref.WeakReference
import java.util.Date

class WeekendDealsWeekendPresenter(
    private val view: @JvmSuppressWildcards WeakReference<View>,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val tracker: TrackerController,
    private val page: Page<WeekendDealHomeUiModel>,
    private val currentTimeInMillis: Long,
    private val nextWeekendDatesInteractor: GetNextWeekendDatesInteractor,
    private val trackerManager: TrackerManager
) {

    fun init() {
        setUpHeaders()
        getNextWeekendsInfo()
    }

    private fun setUpHeaders() {
        val showTitle = localizablesInteractor.getString("weekenddealswidget_header_title")
        val showMoreText = localizablesInteractor.getString("common_labelshowmore")
        view.get()?.setHeaders(showTitle, showMoreText)
    }

    private fun getNextWeekendsInfo() {
        // Asks for NUMBER_OF_WEEKENDS pairs (4) starting from the stored time. Each pair is a
        // start and end date.
        val nextWeekendDates = nextWeekendDatesInteractor.execute(currentTimeInMillis, NUMBER_OF_WEEKENDS)
        view.get()?.drawDatesInfo(nextWeekendDates)
    }

    fun showWeekendDealPage() {
        tracker.trackAnalyticsEvent("home", "mtt_area", "weekend_deals_showmore")
        trackerManager.trackEvent(EventTracks.CLICKED_WEEKEND_DEALS_EVENT)
        // A null model opens the page without a preselected weekend, unlike the per-weekend item
        // click.
        page.navigate(null)
    }

    interface View {
        fun setHeaders(showTitle: String, showMoreText: String)
        fun drawDatesInfo(mutableList: List<Pair<Date, Date>>)
    }
}
