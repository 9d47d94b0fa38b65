/*
 * Reports seat-map analytics events before purchase to a TrackerController, using only fixed
 * strings: no booking is read and the leg arguments are ignored. Every call passes the same URL,
 * one of three categories and a fixed label. The categories cover leaving or moving on from the
 * seat map, seat-selection actions, and infant nags. Skipping and the initial screen are the only
 * callbacks that send nothing.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

class SeatMapTrackerControllerPrePurchase(
    private val trackerController: TrackerController
) : SeatMapTrackerControllerInterface {

    /**
     * The three nag events for leaving the seat map (some, all and none selected) share the
     * seatmap_selection category and differ only in label.
     */
    override fun trackSomeSeatsSelected() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            LEAVE_SEATMAP,
            NAGS_SEATMAP_SOME_CURRENT
        )
    }

    /**
     * The leg parameter is accepted to fit the interface but is not used in the event.
     */
    override fun trackAllSeatsSelected(leg: Int) {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            LEAVE_SEATMAP,
            SEA_NAGS_ALL_SELECTED
        )
    }

    override fun trackNoneSeatsSelected() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            LEAVE_SEATMAP,
            NAGS_SEATMAP_NONE_CURRENT
        )
    }

    /**
     * Cancelling is reported under the same category as the selection nags, with the
     * close_seatmap_seats label.
     */
    override fun trackCancelled(leg: Int) {
        trackerController.trackAnalyticsEvent(ANALYTICS_URL, LEAVE_SEATMAP, CLOSE_SEATMAP)
    }

    override fun trackTabSelected() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            SEAT_SELECTION_CATEGORY,
            ACL_SEATMAP_PAX_TAB
        )
    }

    override fun trackNextFlightWithSelection() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            LEAVE_SEATMAP,
            NAGS_SEATMAP_SOME_NEXT
        )
    }

    override fun trackNextFlightWithNoSelection() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            LEAVE_SEATMAP,
            NAGS_SEATMAP_NONE_NEXT
        )
    }

    /**
     * The four no-results methods share the seat_selection category. The Load variants differ from
     * the plain ones only by label, as do the next-flight and last-flight pairs.
     */
    override fun trackNextFlifghtWithNoResultsLoad() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            SEAT_SELECTION_CATEGORY,
            NEXT_SEGMENT_SOLD_OUT
        )
    }

    override fun trackNextFlightWithNoResultsLoadLastFlight() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            SEAT_SELECTION_CATEGORY,
            LAST_SEGMENT_SOLD_OUT
        )
    }

    override fun trackNextFlightWithNoResults() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            SEAT_SELECTION_CATEGORY,
            NEXT_SEGMENT_SOLD_OUT_PVP
        )
    }

    override fun trackNextFlightWithNoResultsLastFlight() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            SEAT_SELECTION_CATEGORY,
            LAST_SEGMENT_SOLD_OUT_PVP
        )
    }

    /**
     * Showing the infant alert and trackGotItClicked are both reported under the nags category,
     * each with its own label.
     */
    override fun trackInfantAlertShown() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            NAGS,
            NPDE_SEATMAP_INFANT_APPEARANCES
        )
    }

    override fun trackGotItClicked() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_URL,
            NAGS,
            NAG_SEATMAP_INFANT_CONTINUE
        )
    }

    override fun trackSkipSelection(leg: Int) {
        // Tracking doesn't exist on prepurchase.
    }

    override fun trackInitialScreen(leg: Int) {
        // Tracking doesn't exist on prepurchase.
    }

    /**
     * Each constant is passed verbatim. Renaming a Kotlin name changes nothing that is sent, while
     * editing a value changes the reported event name.
     */
    companion object {
        private const val ANALYTICS_URL = "flights_pax_page"
        private const val SEAT_SELECTION_CATEGORY = "seat_selection"
        private const val NAGS_SEATMAP_SOME_CURRENT = "seat_some_confirmed"
        private const val SEA_NAGS_ALL_SELECTED = "seat_all_selected"
        private const val NAGS_SEATMAP_NONE_CURRENT = "seat_none_confirmed"
        private const val CLOSE_SEATMAP = "close_seatmap_seats"
        private const val ACL_SEATMAP_PAX_TAB = "seat_change_PAX"
        private const val LEAVE_SEATMAP = "seatmap_selection"
        private const val NAGS_SEATMAP_SOME_NEXT = "seat_some_next_flight"
        private const val NAGS_SEATMAP_NONE_NEXT = "seat_none_next_flight"
        private const val NEXT_SEGMENT_SOLD_OUT = "go_to_next_flight_no_results_load"
        private const val LAST_SEGMENT_SOLD_OUT = "go_to_next_flight_no_results_las_flight_load"
        private const val NEXT_SEGMENT_SOLD_OUT_PVP = "go_to_next_flight_no_results"
        private const val LAST_SEGMENT_SOLD_OUT_PVP = "go_to_next_flight_no_results_last_flight"
        private const val NPDE_SEATMAP_INFANT_APPEARANCES = "nag_seatmap_infants_appearances"
        private const val NAGS = "nags"
        private const val NAG_SEATMAP_INFANT_CONTINUE = "nag_seatmap_infants_continue"
    }
}
