/*
 * Reports whether a booking has at least one selectable seat. On success it returns Right with the
 * Boolean. If fetching or walking the seat maps throws, it returns Left with an Error.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository

class SeatsAvailableInteractor(private val seatsSeatMapRepository: SeatsSeatMapRepository) {

    operator fun invoke(bookingId: String): Either<Error, Boolean> {
        return try {
            val seatsMaps: List<SeatMapDescriptor> = seatsSeatMapRepository.getSeatMaps(bookingId)

            // any stops at the first seat that is neither NO_SEAT nor UNAVAILABLE. An empty seat
            // map list gives false, not an error.
            val available = seatsMaps
                .flatMap { it.seatMaps }
                .flatMap { it.cabins }
                .flatMap { it.cabinRows }
                .flatMap { it.seats }
                .any { availableSeats(it) }

            available.onSuccess()
        } catch (ex: Exception) {
            // The new Error keeps only the exception's cause, not the exception itself. onError
            // then wraps it again in another Error with that same cause.
            Error(ex.cause).onError()
        }
    }

    private fun Boolean.onSuccess(): Either.Right<Boolean> {
        return this.toRight()
    }

    private fun Error.onError(): Either.Left<Error> {
        return Error(this.cause).toLeft()
    }

    private fun availableSeats(seat: Seat): Boolean {
        return seat.type !== SeatType.NO_SEAT && seat.type !== SeatType.UNAVAILABLE
    }
}
