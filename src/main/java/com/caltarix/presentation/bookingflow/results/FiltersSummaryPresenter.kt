/*
 * Turns a filter summary into the text and button state of a results header and handles the
 * clear-filters action. onDataReceived stores the summary and pushes a UI model to the view if the
 * view still exists. onDeleteFiltersPressed reuses that stored summary, so it must only be called
 * after at least one onDataReceived, or reading the lateinit field throws.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.results.entity.FiltersSummary
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.results.model.FiltersSummaryUiModel
import java.lang.ref.WeakReference

class FiltersSummaryPresenter(
    private val view: WeakReference<View>,
    private val localizables: GetLocalizablesInteractor,
    private val tracker: TrackerController
) {

    private lateinit var summary: FiltersSummary

    fun onDataReceived(summary: FiltersSummary) {
        this.summary = summary

        with(FiltersSummaryUiModel(
            createSummaryText(summary),
            createDeleteFiltersButtonText(),
            isDeleteFiltersButtonEnabled(summary)
        )) {
            // The view is held weakly; if it has been collected the model is dropped, but the
            // summary is still stored.
            view.get()?.configureUI(this)
        }
    }

    fun onDeleteFiltersPressed() {
        // The label carries both counts, e.g. 12 of 40 gives clear_all_12_of_40; the event is sent
        // before the summary's own clear callback runs.
        tracker.trackAnalyticsEvent(
            ANALYTICS_CATEGORY_RESULTS_FUNNEL,
            ANALYTICS_ACTION_RESULTS_LIST,
            String.format(DELETE_FILTER_LABEL_FORMAT, summary.filteredResults, summary.wholeResults)
        )
        summary.onClearFiltersPressed()
    }

    /**
     * When filtering hides nothing (filtered equals whole), a single-count message is used, e.g.
     * 40 results; otherwise both counts are passed, e.g. 12 of 40.
     */
    private fun createSummaryText(summary: FiltersSummary) =
        if (summary.filteredResults == summary.wholeResults) {
            localizables.getString(
                KEY_FILTER_TOP,
                summary.wholeResults.toString()
            )
        } else {
            localizables.getString(
                KEY_FILTER_MESSAGE_TOP,
                summary.filteredResults.toString(),
                summary.wholeResults.toString()
            )
        }

    private fun createDeleteFiltersButtonText() =
        localizables.getString(KEY_FILTER_BOTTOM)

    /**
     * Clearing is only offered when the filters actually hide some results.
     */
    private fun isDeleteFiltersButtonEnabled(summary: FiltersSummary) =
        summary.filteredResults != summary.wholeResults

    interface View {
        fun configureUI(model: FiltersSummaryUiModel)
    }

    companion object {
        private const val KEY_FILTER_BOTTOM = "noresultssearchorfilterscell_buttonresetfilters_text"
        private const val KEY_FILTER_TOP = "noresultssearchorfilterscell_x_results"
        private const val KEY_FILTER_MESSAGE_TOP = "noresultssearchorfilterscell_x_of_y_results"
        private const val ANALYTICS_ACTION_RESULTS_LIST = "results_list"
        private const val ANALYTICS_CATEGORY_RESULTS_FUNNEL = "flights_results"
        private const val DELETE_FILTER_LABEL_FORMAT = "clear_all_%d_of_%d"
    }
}
