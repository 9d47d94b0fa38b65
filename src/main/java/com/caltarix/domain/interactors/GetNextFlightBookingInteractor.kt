/*
 * Picks the booking to present as the next flight from the stored bookings that contain only
 * flights. It first looks among bookings not flagged by isPastTripExtraDate, taking the one that
 * holds the earliest segment departing no more than three hours ago. If none qualifies, the
 * flagged bookings, ordered by final arrival, go to the injected finder. That finder's outcome
 * becomes the result.
 */
package com.caltarix.domain.interactors

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.home.cards.convertToTimeZone
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.isPastTripExtraDate
import com.caltarix.domain.usecases.BaseInteractor
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService

class GetNextFlightBookingInteractor(
    executorService: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingsRepository: BookingsRepository,
    crashlyticsController: CrashlyticsController,
    private val findBookingWithImportantMessageInteractor: (Sequence<Booking>) -> Either<MslError, Booking>
) : BaseInteractor<Void, Booking>(executorService, postExecutionThread, crashlyticsController) {

    override fun call(): Result<Booking> = with(bookingsRepository.allStoredBookings.filter { it.hasOnlyFlights() } ) {
        // With no flight-only bookings stored, the result is a NOT_FOUND error and no segment is
        // read.
        if (isEmpty()) {
            Result.error(MslError.from(ErrorCode.NOT_FOUND))
        } else {

            // Both lazy sequences rerun the filter each time they are iterated, which happens more
            // than once below.
            val validFuture = this.asSequence().filter { !it.isPastTripExtraDate() }
            val validPast = this.asSequence().filter { it.isPastTripExtraDate() }

            val segmentsFromValidBookings = validFuture.toList().flatMap { it.itinerary.segments }

            // Earliest segment whose departure, in the origin's time zone, is later than three hours ago
            val nextFlightSegmentToTravel: FlightSegment? = segmentsFromValidBookings
                .filter { (it.sections.first().getDepartureDate.convertToTimeZone(it.from.timezone)).after(createDateIn(-3)) }
                .minByOrNull { it.sections.first().getDepartureDate }

            // If nextFlightSegmentToTravel is null, no booking's segment list contains it, so
            // control falls through to the past-booking branch.
            val nextBookingToTravel = validFuture.firstOrNull { it.itinerary.segments.contains(nextFlightSegmentToTravel) }

            if (nextBookingToTravel != null) {
                Result.success(nextBookingToTravel)
            } else {
                // Ascending order by the last section of the last segment, so the past trip that
                // ended earliest is handed to the finder first.
                val pastBookingSorted = validPast.sortedBy { it.itinerary.segments.last().sections.last().getArrivalDateAtDestination() }

                // A Left from the finder becomes an error result and a Right becomes a success.
                when (val bookingWithAvailableMessage = findBookingWithImportantMessageInteractor(pastBookingSorted)) {
                    is Either.Left -> Result.error(bookingWithAvailableMessage.value)
                    is Either.Right -> Result.success(bookingWithAvailableMessage.value)
                }
            }
        }
    }

    /**
     * Shifts the current time by the given hours and minutes, e.g. createDateIn(-3) at 14:00 gives
     * 11:00.
     */
    private fun createDateIn(hours: Int, minutes: Int = 0): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, hours)
        calendar.add(Calendar.MINUTE, minutes)
        return calendar.time
    }
}
