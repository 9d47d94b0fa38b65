/*
 * Records analytics for the booking details screen. Each public method passes its tracking call to
 * the executor through enqueueAndExecute, so the event is sent whenever the executor runs it, not
 * inside the caller. Button events send a category, an action and a label. The label is made by
 * filling a companion template with the booking id. trackDetailsPage records a screen view chosen
 * from the product type. The class holds no state of its own beyond the two injected dependencies.
 */
package com.caltarix.presentation.bookingdetails.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.FlightSection

class BookingDetailsTracker(
    private val tracker: TrackerController,
    private val executor: Executor
) {
    /**
     * The category depends only on isPastTrip. For example, bookingId "123" with isPastTrip true
     * gives the category my_trips_details_past_hotel, the action navigation_elements_hotel and the
     * label "go-back_id:123".
     */
    fun trackBackButtonPressed(bookingId: String, isPastTrip: Boolean) {
        executor.enqueueAndExecute {
            var category = CATEGORY_UPCOMING_HOTEL
            if (isPastTrip) {
                category = CATEGORY_PAST_HOTEL
            }

            tracker.trackAnalyticsEvent(category, ACTION_NAVIGATE_BACK, String.format(GO_BACK_LABEL, bookingId))
        }
    }

    /**
     * This and the next four click trackers all send CATEGORY_TRIP_DETAILS with
     * ACTION_TRIP_DETAILS. They differ only in the label template, so the booking id and the
     * template are all that separate these events.
     */
    fun trackManageMyBookingPressed(bookingId: String) {
        executor.enqueueAndExecute {
            tracker.trackAnalyticsEvent(
                CATEGORY_TRIP_DETAILS,
                ACTION_TRIP_DETAILS,
                String.format(GO_MANAGE_MY_BOOKING_LABEL, bookingId)
            )
        }
    }

    fun trackOnAddToCalendarPressed(bookingId: String) {
        executor.enqueueAndExecute {
            tracker.trackAnalyticsEvent(
                CATEGORY_TRIP_DETAILS,
                ACTION_TRIP_DETAILS,
                String.format(GO_CALENDAR_LABEL, bookingId)
            )
        }
    }

    fun trackOnCopyAddressPressed(bookingId: String) {
        executor.enqueueAndExecute {
            tracker.trackAnalyticsEvent(
                CATEGORY_TRIP_DETAILS,
                ACTION_TRIP_DETAILS,
                String.format(COPY_ADDRESS_LABEL, bookingId)
            )
        }
    }

    fun trackOnGetDirectionsPressed(bookingId: String) {
        executor.enqueueAndExecute {
            tracker.trackAnalyticsEvent(
                CATEGORY_TRIP_DETAILS,
                ACTION_TRIP_DETAILS,
                String.format(GET_DIRECTIONS_LABEL, bookingId)
            )
        }
    }

    fun trackCancellationOptionsPressed(bookingId: String) {
        executor.enqueueAndExecute {
            tracker.trackAnalyticsEvent(
                CATEGORY_TRIP_DETAILS,
                ACTION_TRIP_DETAILS,
                String.format(CANCELLATION_OPTIONS_LABEL, bookingId)
            )
        }
    }

    /**
     * Only FLIGHTS, ACCOMMODATIONS and DP are mapped to a screen path. Any other product type
     * falls into the empty else branch, and nothing is tracked for it.
     */
    fun trackDetailsPage(bookingProductType: FlightSection.BookingProductType) {
        executor.enqueueAndExecute {
            when (bookingProductType) {
                FlightSection.BookingProductType.FLIGHTS ->
                    tracker.trackAnalyticsScreen(FLIGHTS_PAGE)
                FlightSection.BookingProductType.ACCOMMODATIONS ->
                    tracker.trackAnalyticsScreen(ACCOMMODATION_PAGE)
                FlightSection.BookingProductType.DP ->
                    tracker.trackAnalyticsScreen(DYNPACK_PAGE)
                else -> {}
            }
        }
    }

    /**
     * This uses the same past or upcoming category rule as trackBackButtonPressed but with the
     * help center action. A past trip with id "7" sends the label "help-center_click_id:7".
     */
    fun trackHelpCenterClicked(bookingId: String, isPastTrip: Boolean) {
        executor.enqueueAndExecute {
            var category = CATEGORY_UPCOMING_HOTEL
            if (isPastTrip) {
                category = CATEGORY_PAST_HOTEL
            }
            tracker.trackAnalyticsEvent(
                category,
                HELP_CENTER_WIDGET_HOTEL,
                String.format(HELP_CENTER_LABEL, bookingId)
            )
        }
    }

    /**
     * The *_PAGE values are screen paths passed to trackAnalyticsScreen. The *_LABEL values each
     * hold one %s, which String.format replaces with the booking id.
     */
    companion object {
        const val FLIGHTS_PAGE = "/A_app/tripdetails/flights/"
        const val ACCOMMODATION_PAGE = "/A_app/tripdetails/hotels/"
        const val DYNPACK_PAGE = "/A_app/tripdetails/dynpack/"

        const val CATEGORY_TRIP_DETAILS = "my_trips_details_hotel"
        const val CATEGORY_UPCOMING_HOTEL = "my_trips_details_upcoming_hotel"
        const val CATEGORY_PAST_HOTEL = "my_trips_details_past_hotel"
        const val CATEGORY_TRIP_DETAILS_UNCATEGORIZED = "my_trips_details_"
        const val ACTION_TRIP_DETAILS = "trips_details_hotel"
        const val ACTION_NAVIGATE_BACK = "navigation_elements_hotel"
        const val ACTION_TRIP_DETAILS_UNCATEGORIZED = "trips_details_"
        const val HELP_CENTER_WIDGET_HOTEL = "help_center_widget_hotel"
        const val GO_MANAGE_MY_BOOKING_LABEL = "manage-my-booking_click_id:%s"
        const val GO_CALENDAR_LABEL = "calendar_click_id:%s"
        const val COPY_ADDRESS_LABEL = "copy-address_click_id:%s"
        const val GET_DIRECTIONS_LABEL = "get-directions_click_id:%s"
        const val CANCELLATION_OPTIONS_LABEL = "cancellation-option_click_id:%s"
        const val GO_BACK_LABEL = "go-back_id:%s"
        const val HELP_CENTER_LABEL = "help-center_click_id:%s"
    }
}
