/*
 * Turns My Trips bookings into analytics labels and sends them through the tracker. On page load
 * it splits the Booking items into past and upcoming groups and builds one summary label per
 * non-empty group, covering flight-only, accommodation-only and combined bookings. On a booking
 * click it finds the stored booking by identifier and sends a single label for it. In both cases
 * the executor's first lambda builds the labels and hands its result to the second lambda, which
 * sends the events.
 */
package com.caltarix.presentation.mytrips.tracker

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.mytrips.GetStoredBookingsInteractor

/**
 * Deprecation is suppressed because the label format constants below are marked deprecated but are
 * still read throughout the class.
 */
@Suppress("Deprecation")
class MyTripsTracker(
    internal val tracker: TrackerController,
    private val executor: Executor,
    private val getStoredBookingsInteractor: GetStoredBookingsInteractor,
    private val crashesController: CrashlyticsController
) {

    fun trackPageLoad(tripProducts: List<TripProduct>) {
        // With nothing to summarise, no work is enqueued and no event is sent.
        if (tripProducts.isEmpty()) return

        executor.enqueueAndDispatch(
            {
                // Trip products that are not Booking are dropped, so a list holding none yields
                // two null labels and sends no events.
                val bookings = tripProducts.filterIsInstance<Booking>()
                // A group with no bookings maps to null, and the second lambda then skips that
                // group's event.
                val pastBookingsLabel = bookings.filter(Booking::isPastTrip).let { trips ->
                    if (trips.isNotEmpty()) getBookingsLabel(trips, BookingMomentTypeTracking.PAST) else null
                }
                val upcomingBookingsLabel = bookings.filter { !it.isPastTrip() }.let { trips ->
                    if (trips.isNotEmpty()) getBookingsLabel(trips, BookingMomentTypeTracking.UPCOMING) else null
                }

                // The second lambda destructures this pair in the same order: past first, then
                // upcoming.
                Pair(pastBookingsLabel, upcomingBookingsLabel)
            },
            { (pastBookingsLabel, upcomingBookingsLabel) ->
                pastBookingsLabel?.let {
                    tracker.trackAnalyticsEvent(
                        "my_trips",
                        "past_trips",
                        it
                    )
                }

                upcomingBookingsLabel?.let {
                    tracker.trackAnalyticsEvent(
                        "my_trips",
                        "upcoming_trips",
                        it
                    )
                }
            }
        )
    }

    @Suppress("Deprecation")
    internal fun getBookingsLabel(
        bookings: List<Booking>,
        bookingTypeMoment: BookingMomentTypeTracking
    ): String {
        // Each of the three groups gets a segment even when empty; an empty group gives count 0
        // with NA for status and ids. A booking that matches none of the three predicates is left
        // out of every segment.
        val trackingFlights = bookings
            .filter { it.hasOnlyFlights() }
            .let { getBookingTypeLabel(bookings = it, bookingType = BookingTypeTracking.FLIGHTS) }
        val trackingAccommodation = bookings
            .filter { it.hasOnlyAccommodation() }
            .let { getBookingTypeLabel(bookings = it, bookingType = BookingTypeTracking.HOTEL) }
        val trackingDynamicPackage = bookings
            .filter { it.hasFlightsAndAccommodation() }
            .let { getBookingTypeLabel(bookings = it, bookingType = BookingTypeTracking.DP) }

        // Both moment values share one format, producing the moment label, then -booking_onload_,
        // then the flights, hotel and package segments joined by underscores, then _pag:mytrips.
        return when (bookingTypeMoment) {
            BookingMomentTypeTracking.UPCOMING, BookingMomentTypeTracking.PAST -> String.format(
                LABEL,
                bookingTypeMoment.label,
                trackingFlights,
                trackingAccommodation,
                trackingDynamicPackage
            )
        }
    }

    @Suppress("Deprecation")
    private fun getBookingTypeLabel(
        bookings: List<Booking>,
        bookingType: BookingTypeTracking
    ): String {
        // The status and id lists follow the input order, so the nth status belongs to the nth id.
        // For example, X1 (CONTRACT) and X2 (REQUEST) as FLIGHTS give the FLIGHTS label followed
        // by :2_status:conf-pend_id:X1-X2.
        val count = bookings.size
        val status = getStatus(bookings = bookings)
        val ids = getIds(bookings = bookings)

        return when (bookingType) {
            BookingTypeTracking.FLIGHTS, BookingTypeTracking.HOTEL, BookingTypeTracking.DP -> String.format(
                BOOKING_LABEL,
                bookingType.label,
                count,
                status,
                ids
            )
        }
    }

    /**
     * An empty string from the first lambda marks a booking that was not found, and the second
     * lambda then sends nothing.
     */
    fun trackBookingClick(bookingId: String, isPastTrip: Boolean) {
        executor.enqueueAndDispatch(
            {
                val booking = getBookingFromId(bookingId, isPastTrip)
                if (booking == null) {
                    ""
                } else {
                    val status = getStatus(listOf(booking))
                    val bookingType = getBookingTrackingType(booking)
                    // The caller's flag, not the booking's own dates, decides both the moment
                    // label and which stored group is searched.
                    val momentType =
                        if (isPastTrip) BookingMomentTypeTracking.PAST else BookingMomentTypeTracking.UPCOMING
                    val momentLabel = momentType.label
                    val typeLabel = bookingType.label

                    // For an upcoming flight booking X1 with CONTRACT status, this gives the
                    // UPCOMING label, then -booking_click_, then the FLIGHTS label, then
                    // :X1_status:conf_pag:mytrips.
                    formatClickTrackingLabel(momentLabel, typeLabel, booking.identifier, status)
                }
            },
            { bookingTrackingLabel ->
                if (bookingTrackingLabel.isNotEmpty()) {
                    // The action follows the caller's flag, matching the group that was searched.
                    if (isPastTrip) {
                        tracker.trackAnalyticsEvent(
                            "my_trips",
                            "past_trips",
                            bookingTrackingLabel
                        )
                    } else {
                        tracker.trackAnalyticsEvent(
                            "my_trips",
                            "upcoming_trips",
                            bookingTrackingLabel
                        )
                    }
                }
            }
        )
    }

    private fun getBookingFromId(bookingId: String, isPastTrip: Boolean): Booking? {
        // The sorting only matters when identifiers repeat. The match is then the latest-departing
        // past booking or the earliest-departing upcoming one.
        getStoredBookingsInteractor.call().get()
            .let { bookings ->
                if (isPastTrip) bookings.filter(Booking::isPastTrip).sortedByDescending { it.getDepartureDate }
                else bookings.filter { !it.isPastTrip() }.sortedBy { it.getDepartureDate }
            }.let { filteredBookings ->
                val booking = filteredBookings.firstOrNull { it.identifier == bookingId }
                // The keys listed are only the filtered group, not every stored booking.
                if (booking == null) {
                    // The miss is reported as a non-fatal, and the method still returns null, so
                    // the click is not tracked.
                    crashesController.trackNonFatal(
                        WeirdBookingNotCachedButItShouldException(
                            bookingId = bookingId,
                            localRepoKeys = filteredBookings.map { it.identifier }
                        )
                    )
                }
                return booking
            }
    }

    private fun getBookingTrackingType(booking: Booking): BookingTypeTracking {
        // The combined check must come first. Anything that is neither combined nor
        // accommodation-only, including a booking with neither product, is reported as FLIGHTS.
        return when {
            booking.hasFlightsAndAccommodation() -> BookingTypeTracking.DP
            booking.hasOnlyAccommodation() -> BookingTypeTracking.HOTEL
            else -> BookingTypeTracking.FLIGHTS
        }
    }

    private fun formatClickTrackingLabel(
        momentLabel: String,
        typeLabel: String,
        bookingIdentifier: String,
        status: String
    ): String =
        String.format(
            CLICK_LABEL,
            momentLabel,
            String.format(CLICK_BOOKING_SEGMENT, typeLabel, bookingIdentifier, status)
        )

    /**
     * Joining an empty list gives an empty string, which is replaced by NA so the label never has
     * a blank field.
     */
    private fun getIds(bookings: List<Booking>): String =
        bookings.joinToString(
            separator = SEPARATOR,
            transform = { it.identifier }
        ).ifEmpty { NO_DATA }

    /**
     * Statuses map to short codes: REQUEST to pend, CONTRACT to conf and REJECT to cancel.
     */
    private fun getStatus(bookings: List<Booking>): String =
        bookings.joinToString(
            separator = SEPARATOR,
            transform = { booking ->
                when (booking.status) {
                    BookingDisplayStatus.REQUEST -> "pend"
                    BookingDisplayStatus.CONTRACT -> "conf"
                    BookingDisplayStatus.REJECT -> "cancel"
                }
            }
        ).ifEmpty { NO_DATA }

    private companion object {

        /**
         * The placeholders are the type label, the count, the joined statuses and the joined ids,
         * in that order.
         */
        @Deprecated("Remove when manual/unit-test-that runs the component is enabled")
        const val BOOKING_LABEL = "%s:%d_status:%s_id:%s"

        @Deprecated("Remove when manual/unit-test-that runs the component is enabled")
        const val LABEL = "%s-booking_onload_%s_%s_%s_pag:mytrips"

        /**
         * The second placeholder takes the whole segment built from CLICK_BOOKING_SEGMENT.
         */
        @Deprecated("Remove when manual/unit-test-that runs the component is enabled")
        const val CLICK_LABEL = "%s-booking_click_%s_pag:mytrips"

        /**
         * The same separator joins both statuses and identifiers, so an identifier that contains a
         * hyphen cannot be told apart from two identifiers in the label.
         */
        @Deprecated("Remove when manual/unit-test-that runs the component is enabled")
        const val SEPARATOR = "-"

        @Deprecated("Remove when manual/unit-test-that runs the component is enabled")
        const val NO_DATA = "NA"

        @Deprecated("Remove when manual/unit-test-that runs the component is enabled")
        const val CLICK_BOOKING_SEGMENT = "%s:%s_status:%s"
    }
}
