/*
 * Reports seat-widget analytics for a booking: each event label combines the seat purchase state,
 * whole days left until departure and a trip-type code. The state comes from the travellers'
 * purchased seats, the number of booking sections, and the seat-map validator together with the
 * booking's seat purchase info.
 */
package com.caltarix.mytripdetails.presentation.tracker

import android.text.format.DateUtils
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.ACTION_SEAT_WIDGET
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.LABEL_SEAT_WIDGET_CLICK
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.LABEL_SEAT_WIDGET_IS_SHOWN
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.VALUE_SEAT_STATUS_ALL
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.VALUE_SEAT_STATUS_NONE
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.VALUE_SEAT_STATUS_SOME
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTrackerConstants.Companion.VALUE_SEAT_STATUS_UNAVAILABLE

internal class MyTripDetailsSeatsWidgetTrackerImpl(
    private val trackerController: TrackerController,
    private val postPurchaseSeatMapValidator: SeatsMapValidator<Booking>
) : SeatsWidgetTracker {

    /**
     * Both events send the same category and action and differ only in the label template, giving
     * for example seatwidget_some_show_day:3_seg:RT.
     */
    override fun seatsWidgetShown(booking: Booking) {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
            ACTION_SEAT_WIDGET,
            String.format(LABEL_SEAT_WIDGET_IS_SHOWN, getSeatsStatus(booking), getDaysLeftUntilFlightDepartureDay(booking), getSegmentType(booking))
        )
    }

    override fun seatsWidgetButtonClick(booking: Booking) {
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
            ACTION_SEAT_WIDGET,
            String.format(LABEL_SEAT_WIDGET_CLICK, getSeatsStatus(booking), getDaysLeftUntilFlightDepartureDay(booking), getSegmentType(booking))
        )
    }

    /**
     * The when has no else branch, so adding a TripType value needs a code here before it
     * compiles.
     */
    private fun getSegmentType(booking: Booking): String = booking.itinerary.let {
        when (it.type) {
            TripType.ONEWAY -> "OW"
            TripType.RETURN -> "RT"
            TripType.MULTIDESTINATION -> "MD"
        }
    }

    /**
     * Integer division truncates toward zero: departure 36 hours ahead gives 1, 12 hours ago gives
     * 0 and 36 hours ago gives -1.
     */
    private fun getDaysLeftUntilFlightDepartureDay(booking: Booking): Int =
        ((booking.getDepartureDate.time - System.currentTimeMillis()) / DateUtils.DAY_IN_MILLIS).toInt()

    /**
     * Checks run in order: any purchased seat yields some or all; otherwise none when
     * hasSeatToPurchase holds, and unavailable in every other case.
     */
    private fun getSeatsStatus(booking: Booking) = when {
        hasAnySeatPurchased(booking) -> getDescriptiveSelectedCount(booking)
        hasSeatToPurchase(booking) -> VALUE_SEAT_STATUS_NONE
        else -> VALUE_SEAT_STATUS_UNAVAILABLE
    }

    /**
     * A return booking with two sections and seats only on the outbound leg gives 1 < 2, so some;
     * seats on both legs give 2, so all.
     */
    private fun getDescriptiveSelectedCount(booking: Booking) =
        if (getFlightWithPurchasedSeatsCount(booking) < getFlightWithAvailableSeatsCount(booking)) VALUE_SEAT_STATUS_SOME else VALUE_SEAT_STATUS_ALL

    // Number of distinct legs (origin + destination) having at least one purchased seat
    private fun getFlightWithPurchasedSeatsCount(booking: Booking) =
        booking.travellers
            .flatMap { it.seats }
            .groupBy { "${it.from}${it.to}" }
            .size

    private fun getFlightWithAvailableSeatsCount(booking: Booking) = booking.sections.size

    private fun hasAnySeatPurchased(booking: Booking) = booking.travellers.flatMap { it.seats }.isNotEmpty()

    /**
     * Needs both the validator to allow the seat map and non-empty seat purchase info; a null
     * ancillariesPurchaseInfo or seatPurchaseInfo counts as false.
     */
    private fun hasSeatToPurchase(booking: Booking) =
        postPurchaseSeatMapValidator.shouldShowSeatMap(booking) &&
            booking.ancillariesPurchaseInfo?.seatPurchaseInfo?.isNotEmpty() == true
}
