/*
 * Drives a flexible-dates overlay that offers the day before, the searched day and the day after,
 * with each price compared to the searched day's price. onStart builds the three UI models, keeps
 * their prices as a tracking string, renders them and tracks the appearance. Pressing another date
 * copies the current search with the new outbound date, stores it, navigates to it and closes the
 * screen. A dismissal without a choice is tracked once in onEnd, guarded by a flag that onStart
 * sets and both press handlers clear. onStart must run first, because it fills the tracking text
 * used by every event.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.results.entity.FlexibleDateInfo
import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.results.model.FlexibleDateUIModel
import com.caltarix.presentation.bookingflow.results.model.FlexibleDatesUIModel
import com.caltarix.presentation.bookingflow.results.model.PriceStatus
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class FlexibleDatesPresenter(
    view: View,
    private val localizables: GetLocalizablesInteractor,
    private val updateSearchInteractor: UpdateSearchInteractor,
    private val tracker: TrackerController,
    private val dateHelper: DateHelperInterface,
    private val searchPage: Page<Search>,
) {
    /**
     * Held weakly so the presenter does not keep a closed screen alive; view calls do nothing once
     * it is gone.
     */
    private val view = WeakReference(view)
    /**
     * The prices of the three dates joined by dashes, e.g. 95-120-0; it stays empty until onStart
     * runs.
     */
    private var trackingText = ""
    /**
     * Stays true while no date has been chosen since the last onStart, so onEnd only reports a
     * plain dismissal.
     */
    private var mustTrackOnDismiss = true

    fun onStart(flexibleDates: FlexibleDates, selectDate: Long) {
        mustTrackOnDismiss = true
        val flexibleDatesUiModels = mapToUiModels(flexibleDates, selectDate)

        val model = FlexibleDatesUIModel(
            title = localizables.getString(KEY_TITLE),
            subtitle = localizables.getString(KEY_DESCRIPTION),
            dates = flexibleDatesUiModels
        )
        view.get()?.render(model)
        tracker.trackAnalyticsEvent(
            CATEGORY_ANALYTICS,
            ACTION_ANALYTICS,
            String.format(LABEL_ANALYTICS_OVERLAY_APPEARANCE, trackingText)
        )
    }

    fun onEnd() {
        if (!mustTrackOnDismiss) {
            return
        }
        // A dismissal is reported as a selection with price 0.
        tracker.trackAnalyticsEvent(
            CATEGORY_ANALYTICS,
            ACTION_ANALYTICS_SELECT,
            String.format(LABEL_ANALYTICS_SELECT, CHARACTER_ZERO, trackingText)
        )
    }

    fun onDatePressed(flexDate: FlexibleDateUIModel) {
        val newSearch = flexDate.newSearch
        // Dates without a fare get a freshly built Search. A search without segments cannot be
        // run, so the press is ignored and the dismiss event stays pending.
        if (newSearch.segments.isEmpty()) {
            return
        }
        mustTrackOnDismiss = false
        updateSearchInteractor(newSearch)
        tracker.trackAnalyticsEvent(
            CATEGORY_ANALYTICS,
            ACTION_ANALYTICS_SELECT,
            String.format(
                LABEL_ANALYTICS_OVERLAY_SELECT,
                flexDate.price.toString(),
                trackingText
            )
        )
        searchPage.navigate(newSearch)
        view.get()?.closeScreen()
    }

    /**
     * Choosing the date that was already searched only tracks the choice and closes the overlay;
     * no new search is stored or opened.
     */
    fun onCurrentClicked(flexDate: FlexibleDateUIModel) {
        tracker.trackAnalyticsEvent(
            CATEGORY_ANALYTICS,
            ACTION_ANALYTICS_SELECT,
            String.format(
                LABEL_ANALYTICS_OVERLAY_SELECT,
                flexDate.price.toString(),
                trackingText
            )
        )
        mustTrackOnDismiss = false
        view.get()?.close()
    }

    private fun mapToUiModels(dates: FlexibleDates, selectDate: Long): List<FlexibleDateUIModel> {
        val searchDate = dates.searchDate
        // The searched day's price is the reference for all three comparisons. If the searched day
        // has no entry, 0 is used; otherwise the price is rounded, e.g. 119.6 becomes 120.
        val searchDateInfo = dates.dates.find { it.date == searchDate }
        val price = (searchDateInfo?.price ?: INVALID_PRICE).roundToInt()
        // The selected day in yyyy-MM-dd form. In this format earlier dates also sort lower as
        // strings, and findAndMap relies on that to mark past dates.
        val currentDate = dateHelper.millisecondsToDate(
            selectDate,
            SEARCH_DATE_FORMAT
        )

        val dateBefore = mapByDate(dates, currentDate, price, searchDate, DAY_BEFORE)
        val dateCurrent = mapByDate(dates, currentDate, price, searchDate, DAY_CURRENT)
        val dateAfter = mapByDate(dates, currentDate, price, searchDate, DAY_AFTER)
        // Missing dates contribute 0, e.g. before 95, searched 120 and a missing day after give
        // 95-120-0.
        trackingText = dateBefore.price.toString() + TRACKING_TEXT_SPLIT + dateCurrent.price + TRACKING_TEXT_SPLIT + dateAfter.price
        return listOf(dateBefore, dateCurrent, dateAfter)
    }

    private fun mapByDate(
        dates: FlexibleDates,
        currentDate: String,
        price: Int,
        searchDate: String,
        day: Int
    ): FlexibleDateUIModel {
        // Offsets are applied to the searched date, not the selected one. Calendar.add rolls over
        // month and year boundaries, so day -1 of the first of a month lands on the previous
        // month's last day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateHelper.dateToMiliseconds(searchDate, SEARCH_DATE_FORMAT)
        calendar.add(Calendar.DATE, day)

        // rawDate matches entries in the flexible dates list. uiDate is only for display, and dots
        // from abbreviated day or month names are removed from it.
        val rawDate = dateHelper.millisecondsToDate(calendar.timeInMillis, SEARCH_DATE_FORMAT)
        val uiDate = deleteExtraCharactersFromDate(
            dateHelper.millisecondsToDate(
                calendar.timeInMillis,
                UI_DATE_FORMAT
            )
        )

        return dates.findAndMap(currentDate, uiDate, price) { it.date == rawDate }
    }

    private fun FlexibleDates.findAndMap(
        currentDate: String,
        uiDate: String,
        price: Int,
        predicate: (FlexibleDateInfo) -> Boolean
    ): FlexibleDateUIModel {
        val fromDate = dates.find(predicate)
        return if (fromDate != null) {
            // Dates before the selected day are marked invalid whatever their price.
            val invalidDate = fromDate.date < currentDate
            val priceValue = fromDate.price.roundToInt()
            FlexibleDateUIModel(
                date = uiDate,
                fromLabel = localizables.getString(KEY_PRICE),
                price = priceValue,
                priceStatus = calculateStatus(invalidDate, price, priceValue)
            ).apply {
                // The new search copies the model's current search and moves only the first
                // segment's outbound date, so it relies on that copy having at least one segment.
                val search = Search()
                search.from(currentSearch)
                (search.segments[0] as Segment).outboundDate =
                    Date(dateHelper.dateToMiliseconds(fromDate.date, SEARCH_DATE_FORMAT))
                newSearch = search
            }
        } else {
            // No fare for this date: the price is 0, the status is invalid, and the target is a
            // freshly built Search.
            FlexibleDateUIModel(
                date = uiDate,
                price = 0,
                fromLabel = localizables.getString(KEY_PRICE),
                priceStatus = PriceStatus.INVALID
            ).apply {
                newSearch = Search()
            }
        }
    }

    /**
     * Compares the searched day's price with this date's price: a searched price of 120 gives
     * CHEAPER against 95, MORE_EXPENSIVE against 140 and EQUAL against 120. An invalid date
     * overrides any price.
     */
    private fun calculateStatus(invalidDate: Boolean, price: Int, currentPrice: Int): PriceStatus {
        return when {
            invalidDate -> PriceStatus.INVALID
            price > currentPrice -> PriceStatus.CHEAPER
            price < currentPrice -> PriceStatus.MORE_EXPENSIVE
            else -> PriceStatus.EQUAL
        }
    }

    private fun deleteExtraCharactersFromDate(date: String): String {
        return date.replace(CHARACTER_DOT, CHARACTER_EMPTY)
    }

    interface View {
        fun render(flexibleDates: FlexibleDatesUIModel)
        fun close()
        fun closeScreen()
    }

    companion object {
        private const val SEARCH_DATE_FORMAT = "yyyy-MM-dd"
        private const val UI_DATE_FORMAT = "EEE, dd MMM"
        private const val KEY_TITLE = "flexibledatesviewcontroller_title"
        private const val KEY_DESCRIPTION = "flexibledatesviewcontroller_description"
        private const val KEY_PRICE = "flexibledatesviewcontroller_price_label"
        private const val INVALID_PRICE = 0f
        private const val INVALID_PRICE_RAW = "0"
        private const val CHARACTER_DOT = "."
        private const val CHARACTER_ZERO = "0"
        private const val CHARACTER_EMPTY = ""
        private const val DAY_BEFORE = -1
        private const val DAY_CURRENT = 0
        private const val DAY_AFTER = 1
        private const val CATEGORY_ANALYTICS = "flights_results"
        private const val TRACKING_TEXT_SPLIT = "-"
        private const val ACTION_ANALYTICS = "searcher_flights"
        private const val ACTION_ANALYTICS_SELECT = "flexible_dates"
        private const val LABEL_ANALYTICS_OVERLAY_APPEARANCE = "flexible_dates_overlayappearances_price:%s"
        private const val LABEL_ANALYTICS_SELECT = "flexible_dates_select:%s_price:%s"
        private const val LABEL_ANALYTICS_OVERLAY_SELECT = "flexible_dates_overlayselect:%s_price:%s"
    }
}
