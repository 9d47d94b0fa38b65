/*
 * Turns a network check-in response into the domain check-in model for one booking. The flight
 * sections come from the booking cached in the bookings repository. map first flattens that
 * booking's segments into sections and gives up with null when no booking is cached. Each response
 * section is matched to a flight section by numeric id. Its raw status string is translated using
 * the departure date in the origin airport's timezone. A mobile boarding pass is built with a QR
 * path from the check-in paths helper, and sections without a matching flight section are dropped.
 */
package com.caltarix.checkin.data

import com.caltarix.data.net.model.CheckIn
import com.caltarix.data.net.model.Section
import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.home.cards.convertToTimeZone
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import java.util.Date

class CheckInMapper(
    private val bookingsRepository: BookingsRepositoryInterface,
    private val checkinPath: CheckinPaths,
    private val crashesController: CrashlyticsController
) {

    /**
     * These are the exact, case-sensitive status strings mapStatus recognises.
     */
    private companion object {
        const val STATUS_FAILED = "FAILED"
        const val STATUS_PENDING = "PENDING"
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_BOARDINGPASS = "BOARDINGPASS"
        const val STATUS_SUSPENDED = "SUSPENDED"
        const val STATUS_NOT_AVAILABLE_BOARDINGPASS = "NOT_AVAILABLE_BOARDINGPASS"
    }

    /**
     * Returns null when the booking is not cached, so null means "cannot map". A null
     * checkinInformation instead gives a model whose information is null.
     */
    fun map(checkIn: CheckIn, bookingId: String): CheckInDomainModel? {
        val flightSections = extractFlightSection(bookingsRepository, bookingId) ?: return null
        return CheckInDomainModel(
            checkInInformation = checkIn.checkinInformation?.let {
                checkInInformationMapper(it, flightSections, bookingId)
            },
            requestCheckInUrl = checkIn.requestCheckinUrl?.toString(),
            automaticAvailable = checkIn.automaticAvailable,
            isAvailable = checkIn.available
        )
    }

    /**
     * Keeps the input order and silently skips any section whose id matches no flight section. The
     * result can therefore be shorter than the input. A non-numeric sectionId makes toInt throw
     * NumberFormatException.
     */
    fun checkInInformationMapper(
        checkInInformationList: List<Section>,
        flightSections: List<FlightSection>,
        bookingId: String
    ): List<CheckInInformation> = mutableListOf<CheckInInformation>().apply {
        checkInInformationList.forEach { information ->
            findFlightSectionById(flightSections, information.sectionId.toInt())?.let { flightSection ->
                add(
                    CheckInInformation(
                        section = flightSection,
                        passengerName = information.passengerName,
                        status = mapStatus(
                            information.status,
                            flightSection.getDepartureDate.convertToTimeZone(flightSection.from.timezone)
                        ),
                        boardingPassId = information.boardingPassId,
                        pkPassUrl = information.boardingPassUrl,
                        boardingPassMobile = information.boardingPassMobile?.let {
                            // This is built only when the response carries mobile boarding pass
                            // data. The whole Section is passed on, not the lambda value.
                            populateBoardingPassMobile(information, bookingId)
                        }
                    )
                )
            }
        }
    }

    /**
     * Unknown strings fall back to FAILED, so "pending" in lower case would map to FAILED.
     */
    fun mapStatus(status: String, departureDate: Date): CheckInStatus {
        return when (status) {
            STATUS_FAILED -> CheckInStatus.FAILED
            // Only PENDING needs the departure time, passed as epoch milliseconds; a new
            // PendingStatusMapper is created on each call.
            STATUS_PENDING -> PendingStatusMapper().extractPendingStatus(departureDate.time)
            STATUS_SUCCESS -> CheckInStatus.SUCCESS
            STATUS_BOARDINGPASS -> CheckInStatus.BOARDINGPASS
            STATUS_SUSPENDED -> CheckInStatus.SUSPENDED
            STATUS_NOT_AVAILABLE_BOARDINGPASS -> CheckInStatus.NOT_AVAILABLE_BOARDINGPASS
            else -> CheckInStatus.FAILED
        }
    }

    /**
     * The QR path is keyed by booking id and boarding pass id, and qrUrl reuses the section's
     * boardingPassUrl. A missing boarding time becomes an empty string.
     */
    fun populateBoardingPassMobile(
        information: Section,
        bookingId: String
    ): BoardingPassMobile {
        val boardingPassId = information.boardingPassId
        return BoardingPassMobile(
            qrPath = checkinPath.getBoardingPassQRPath(bookingId, boardingPassId),
            qrUrl = information.boardingPassUrl,
            flightName = information.boardingPassMobile.flightName,
            departureAirportIata = information.boardingPassMobile.departureAirport,
            departureAirportName = information.boardingPassMobile.departureAirportName,
            departureDate = information.boardingPassMobile.departureDate,
            departureTime = information.boardingPassMobile.departureTime,
            boardingTime = information.boardingPassMobile.boardingTime ?: "",
            arrivalAirportIata = information.boardingPassMobile.arrivalAirport,

            arrivalAirportName = information.boardingPassMobile.arrivalAirportName,
            arrivalTime = information.boardingPassMobile.arrivalTime,
            carrierName = information.boardingPassMobile.carrierName,
            passengerName = information.passengerName,
            seat = information.boardingPassMobile.seat
        )
    }

    /**
     * With duplicate ids the first section in the list wins.
     */
    fun findFlightSectionById(flightSections: List<FlightSection>, sectionId: Int): FlightSection? =
        flightSections.firstOrNull { sectionId == it.id }

    /**
     * Sections keep itinerary order across segments. When no booking is stored, a non-fatal
     * listing the requested id and every stored id is reported before returning null.
     */
    private fun extractFlightSection(
        bookingsRepository: BookingsRepositoryInterface,
        bookingId: String
    ) = bookingsRepository.getBookingStoredV4(bookingId).get()?.let { booking ->
        booking.itinerary.segments.flatMap { segment -> segment.sections }
    } ?: kotlin.run {
        crashesController.trackNonFatal(
            WeirdBookingNotCachedButItShouldException(bookingId, bookingsRepository.allStoredBookingIdsV4.get())
        )
        null
    }
}
