/*
 * Handles a flight status widget tap by logging an analytics event and a tracker event, then
 * opening the flight status page.
 */
package com.caltarix.presentation.flightstatus

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager

class FlightStatusWidgetPresenter(
    private val flightStatusScreen: Page<Void>,
    private val tracker: TrackerController,
    private val trackerManager: TrackerManager
) {

    interface View

    fun onButtonClicked(index: Int) {
        val categoryName = "home"
        // E.g. index 2 gives the action "tracker_click_pos:2".
        val actionName = "tracker_click_pos:%s".format(index)
        tracker.trackAnalyticsEvent(categoryName, "flight_tracker", actionName)
        trackerManager.trackEvent(
            EventTracks.CLICKED_FLIGHT_STATUS_EVENT,
            mapOf(AttributeTracks.FLIGHT_TRACKER_SOURCE to "card")
        )
        // Navigation comes after both tracking calls; the page takes Void, so null is the only
        // argument.
        flightStatusScreen.navigate(null)
    }
}
