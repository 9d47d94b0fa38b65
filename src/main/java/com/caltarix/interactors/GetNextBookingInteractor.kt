/*
 * Picks one booking to show from the locally stored bookings, and call() returns it as a Result.
 * An upcoming booking wins if one holds the earliest segment that departs after three hours ago.
 * Otherwise, past bookings are ordered by final arrival and grouped by their most relevant
 * incident status, and the first known status in enum order decides. Failing that, manage-booking
 * data is fetched for each remaining past booking, and the one with the latest cancellation or
 * modification date is returned. If none qualifies, call() returns a NOT_FOUND error.
 */
package com.caltarix.interactors

import com.caltarix.bookings.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.isPastTripExtraDate
import com.caltarix.domain.usecases.BaseInteractor
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import com.caltarix.home.cards.usermoment.getDepartureDateAtOrigin
import com.caltarix.managemybooking.ManageBookingRepositoryInterface
import com.caltarix.mytrips.GetManageIncidentsInterface
import com.caltarix.mytrips.MostRelevantIncidentStatus
import com.caltarix.mytrips.MostRelevantIncidentStatus.MSL_UNKNOWN
import com.caltarix.mytrips.MostRelevantIncidentStatus.UNKNOWN
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService

class GetNextBookingInteractor(
    executorService: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingsRepository: BookingsRepository,
    crashlyticsController: CrashlyticsController,
    private val getIncidentsInteractor: GetManageIncidentsInterface,
    private val manageMyBookingInterface: ManageBookingRepositoryInterface
) : BaseInteractor<Void, FlightBooking>(executorService, postExecutionThread, crashlyticsController) {

    /**
     * Groups bookings under the first entry of their mostRelevantStatus and keeps sequence order
     * within each list, so a list's first element is the earliest in the input. Bookings whose
     * lookup returns Left appear in no group.
     */
    private fun Sequence<FlightBooking>.fillMapWithIncidents(): Map<MostRelevantIncidentStatus, List<FlightBooking>> {
        val flightsMap = mutableMapOf<MostRelevantIncidentStatus, MutableList<FlightBooking>>()
        this.toList().map { booking ->
            when (val incidentResult = getIncidentsInteractor.invokeMostRelevantStatus(booking)) {
                is Either.Left -> Unit
                is Either.Right -> {
                    val incidentStatus = incidentResult.value
                    if (flightsMap[incidentStatus.mostRelevantStatus.first()].isNullOrEmpty()) {
                        flightsMap[incidentStatus.mostRelevantStatus.first()] = mutableListOf()
                    }
                    flightsMap[incidentStatus.mostRelevantStatus.first()]?.add(booking)
                }
            }
        }
        return flightsMap
    }

    /**
     * Each early return inside the map and let lambdas returns from call itself, because those
     * functions are inline.
     */
    override fun call(): Result<FlightBooking> {
        val bookings = bookingsRepository.getAllStoredBookings()
        if (bookings.isEmpty()) {
            return Result.error(MslError.from(ErrorCode.NOT_FOUND))
        } else {
            // Both filters are lazy sequences over the same list, so each later traversal re-runs
            // isPastTripExtraDate. Each booking lands in exactly one of them.
            val upcomingBookings = bookings.asSequence().filter { booking -> !booking.isPastTripExtraDate() }
            val pastBookings = bookings.asSequence().filter { booking -> booking.isPastTripExtraDate() }
            val segments = mutableListOf<FlightSegment>()
            upcomingBookings.toList().map {
                segments.addAll(it.itinerary.segments)
            }
            // Keep segments departing no earlier than three hours ago
            val segmentsAfterMinus3Hours = segments.filter { segment ->
                segment.sections.first().getDepartureDateAtOrigin()
                    .after(createDateIn(-MINUTOS_3_HORAS))
            }
            // This is the remaining segment with the earliest first-section departure, or null
            // when none qualifies. When it is null, the contains check below matches nothing and
            // the past-booking path runs.
            val segment = segmentsAfterMinus3Hours
                .sortedBy { segment -> segment.sections.first().getDepartureDate }
                .firstOrNull()

            upcomingBookings.filter { booking ->
                booking.itinerary.segments.contains(segment)
            }.firstOrNull()?.let { nextBooking ->
                return Result.success(nextBooking)
            }
            // Sorted ascending by arrival at the destination of the last section of the last
            // segment, so the first booking in each incident group is the one that arrived
            // earliest.
            val pastBookingsByArrivalDate = pastBookings.sortedBy {
                it.itinerary.segments.last().sections.last().getArrivalDateAtDestination()
            }
            val pastBookingsWithIncidents = pastBookingsByArrivalDate.fillMapWithIncidents()

            // Statuses are checked in enum declaration order. The first status that has a group,
            // skipping UNKNOWN and MSL_UNKNOWN, returns that group's first booking. For example,
            // if two known statuses both have groups, the one declared first wins.
            MostRelevantIncidentStatus.values().map { status ->
                when {
                    pastBookingsWithIncidents[status] == null -> {}
                    status == UNKNOWN -> {}
                    status == MSL_UNKNOWN -> {}
                    else -> {
                        return Result.success(pastBookingsWithIncidents[status]?.first())
                    }
                }
            }

            // Only bookings grouped as UNKNOWN are dropped here. MSL_UNKNOWN bookings and bookings
            // whose incident lookup failed remain candidates.
            val pastBookingsNotUnknownStatus = pastBookingsByArrivalDate.removeUnknownStatus(pastBookingsWithIncidents)

            val newBooking = fillManageMyBookingInfo(pastBookingsNotUnknownStatus)

            if (newBooking != null) {
                return Result.success(newBooking.flightBooking)
            } else {
                return Result.error(MslError.from(ErrorCode.NOT_FOUND))
            }
        }
    }

    private fun Sequence<FlightBooking>.removeUnknownStatus(upcomingBookingsWithIncidents: Map<MostRelevantIncidentStatus, List<FlightBooking>>): List<FlightBooking> {
        return this.toMutableList().apply {
            removeAll(upcomingBookingsWithIncidents[UNKNOWN] ?: emptyList())
        }
    }

    /**
     * Looks up manage-booking data by identifier and buyer mail for each booking and skips failed
     * lookups. It returns the entry with the latest activity date, or null when no booking had
     * any.
     */
    private fun fillManageMyBookingInfo(upcomingBookingsWithIncidents: List<FlightBooking>): FlightBookingDate? {
        var flightsBookingWithDate = mutableListOf<FlightBookingDate>()
        upcomingBookingsWithIncidents.map { booking ->
            when (val manageBookingResult = manageMyBookingInterface.getManageBookingInformation(booking.identifier, booking.buyer.mail)) {
                is Either.Left -> Unit
                is Either.Right -> {
                    flightsBookingWithDate = addMoreRecentFlightsWithCancellationAndModification(manageBookingResult.value, flightsBookingWithDate, booking)
                }
            }
        }
        return flightsBookingWithDate.maxByOrNull { it.date }
    }

    private fun addMoreRecentFlightsWithCancellationAndModification(manageBookingInformation: ManageBookingInformation, flightsWithModificationAndCancellation: MutableList<FlightBookingDate>, flightBooking: FlightBooking): MutableList<FlightBookingDate> {
        // A null or empty list falls back to Date(0), the epoch, which here means no activity.
        val lastCancellation: Date = manageBookingInformation.cancellations?.maxByOrNull { it.currentStatusDate }?.currentStatusDate ?: Date(0)
        val lastModification: Date = manageBookingInformation.modifications?.maxByOrNull { it.currentStatusDate }?.currentStatusDate ?: Date(0)
        // Takes the later of the two dates. For example, a cancellation at noon and no
        // modifications give the cancellation date, since Date(0) sorts first.
        val lastType = listOf(lastCancellation, lastModification).sortedBy { it }.last()
        // Bookings with neither cancellations nor modifications are not added, so
        // fillManageMyBookingInfo can never choose them.
        if (lastType != Date(0)) {
            flightsWithModificationAndCancellation.add(FlightBookingDate(flightBooking, lastType))
        }
        return flightsWithModificationAndCancellation
    }

    /**
     * Shifts the current time by the given hours and minutes, and negative values move into the
     * past. For example, createDateIn(-3) is three hours before now.
     */
    private fun createDateIn(hours: Int, minutes: Int = 0): Date {
        return Calendar.getInstance().apply {
            add(Calendar.HOUR, hours)
            add(Calendar.MINUTE, minutes)
        }.time
    }

    companion object {
        /**
         * Used as a number of hours and negated in call to set the departure cutoff.
         */
        private const val MINUTOS_3_HORAS = 3
    }
}
