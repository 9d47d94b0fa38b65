/*
 * Reports seat map events during booking, before purchase, with fixed labels under the flights
 * passenger page category and the seat selection action. It needs no booking, so paxId does not
 * change the event sent by trackSelectSeat or trackUnselectSeat. All four events use the
 * three-argument tracker call.
 */
package com.caltarix.seats.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

class AircraftTrackerControllerPrePurchase(
    private val trackerController: TrackerController
) : AircraftTrackerControllerInterface {

    /**
     * Uses the same action as the post-purchase tracker, so only the category and label tell the
     * two flows apart.
     */
    override fun trackUnselectSeat(paxId: Int) {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_FLIGHTS_PAX,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            AnalyticsConstants.LABEL_SEAT_UNSELECT_PRE_PURCHASE
        )
    }

    override fun trackSelectSeat(paxId: Int) {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_FLIGHTS_PAX,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            AnalyticsConstants.LABEL_SEAT_SELECT_SEAT_PRE_PURCHASE
        )
    }

    override fun trackLegendShown() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_FLIGHTS_PAX,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            AnalyticsConstants.LABEL_SEATMAP_INFO_OPEN
        )
    }

    override fun trackLegendClosed() {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_FLIGHTS_PAX,
            AnalyticsConstants.ACTION_SEAT_SELECTION,
            AnalyticsConstants.LABEL_SEATMAP_INFO_CLOSE
        )
    }
}
