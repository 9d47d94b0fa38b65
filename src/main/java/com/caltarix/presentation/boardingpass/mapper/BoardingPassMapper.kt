/*
 * Turns check-in domain data into UI models for boarding pass screens. The first map makes one
 * card per mobile boarding pass. The second map builds the boarding pass widget: it groups
 * check-in records by itinerary segment and then by passenger name, and turns each record's
 * CheckInStatus into a localized message and a color. All visible text comes from
 * localizablesInteractor and all colors from resourceController. No state is kept between calls,
 * so the two map overloads can be called in any order.
 */
package com.caltarix.presentation.boardingpass.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.getSegmentName
import com.caltarix.domain.entities.mytrips.totalSections
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.utils.DateUtils
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel
import com.caltarix.presentation.checkin.BoardingPassStatus
import com.caltarix.presentation.checkin.BoardingPassType
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel
import com.caltarix.presentation.checkin.PassengerUiModel
import com.caltarix.presentation.checkin.SectionUiModel
import com.caltarix.presentation.checkin.SegmentUiModel

/**
 * Holds only the two injected lookups and keeps no state of its own.
 */
class BoardingPassMapper(private val localizablesInteractor: GetLocalizablesInterface, private val resourceController: ResourcesController) {

    /**
     * Ignores the String half of each pair and returns one UI model per pass, in input order; an
     * empty list gives an empty list.
     */
    fun map(boardingPasses: List<Pair<BoardingPassMobile, String>>): List<BoardingPassUIModel> =
        boardingPasses.map { (boardingPass, _) ->
            with(boardingPass) {
                BoardingPassUIModel(
                    flightNumber = flightName,
                    departureAirportName = departureAirportName,
                    departureAirportIataCode = departureAirportIata,
                    arrivalAirportName = arrivalAirportName,
                    arrivalAirportIataCode = arrivalAirportIata,
                    boardingTime = boardingTime,
                    departureDate = mapDate(departureDate),
                    departureTime = departureTime,
                    arrivalTime = arrivalTime,
                    passengerName = passengerName,
                    airline = carrierName,
                    seat = seat,
                    qrCode = qrPath,
                )
            }
        }

    /**
     * Reads departureDate as yyyy-MM-dd and writes it with the localized date template, so the
     * template's wording sets the shown format.
     */
    private fun mapDate(departureDate: String): String =
        DateUtils.convertDateToNewFormat(
            departureDate,
            "yyyy-MM-dd",
            localizablesInteractor.getString("boardingpass_boardingpass_template_date")
        )

    fun map(checkInInformation: List<CheckInInformation>, booking: Booking): BoardingPassWidgetUiModel {
        // For each itinerary segment, keeps the records whose section belongs to that segment,
        // then groups them by passenger name in order of first appearance. A record whose section
        // is in no segment is dropped. A segment with no matching records gets an empty passenger
        // list.
        val filteredFlight = booking.itinerary.segments.map {
            it to
                checkInInformation.filter { checkInInformationItem ->
                    it.sections.contains(checkInInformationItem.section)
                }.groupBy { checkInInformationItem ->
                    checkInInformationItem.passengerName
                }
        }

        // Each endpoint shows its airport IATA code, or the city code when the airport code is
        // null.
        var segments = filteredFlight.map { segmentInfo ->
            with(segmentInfo) {
                SegmentUiModel(
                    segmentName = buildSegmentName(first, booking),
                    departureIata = first.from.airportIataCode ?: first.from.cityIataCode,
                    arrivalIata = first.to.airportIataCode ?: first.to.cityIataCode,
                    passengers = second.map { entry ->
                        buildPassengerUiModel(
                            segment = first,
                            booking = booking,
                            entry = entry,
                            totalBoardingPasses = checkInInformation
                        )
                    }
                )
            }
        }
        // The subtitle is worked out over the whole checkInInformation list, not the per-segment
        // filtered records.
        return BoardingPassWidgetUiModel(
            title = localizablesInteractor.getString("boarding_pass_boardingpass_title"),
            subtitle = getWidgetSubtitle(booking, checkInInformation),
            segments = segments,
        )
    }

    /**
     * Passes localized inbound, outbound and multistop labels, so the segment title follows the
     * user's language.
     */
    private fun buildSegmentName(segment: FlightSegment, booking: Booking) = segment.getSegmentName(
        booking.itinerary.type,
        localizablesInteractor.getString("boardingpass_boardingpasses_inbound"),
        localizablesInteractor.getString("boardingpass_boardingpasses_outbound"),
        localizablesInteractor.getString("boardingpass_boardingpass_multistop")
    )

    /**
     * Unlike the segment title, segmentType is built from the fixed tracking strings in the
     * companion object. entry.value always has at least one record because groupBy never makes
     * empty groups, so first() cannot throw. The passenger's delivery type follows only that first
     * record's status.
     */
    private fun buildPassengerUiModel(
        segment: FlightSegment,
        booking: Booking,
        entry: Map.Entry<String, List<CheckInInformation>>,
        totalBoardingPasses: List<CheckInInformation>
    ) = PassengerUiModel(
        segmentType = segment.getSegmentName(booking.itinerary.type, TRACKING_INBOUND, TRACKING_OUTBOUND, TRACKING_MULTITRIP),
        passengerName = entry.key,
        sections = entry.value.map { section ->
            with(section) {
                SectionUiModel(
                    departureDate = this.section.scheduled.departureDate,
                    departureIata = this.section.from.airportIataCode ?: this.section.from.cityIataCode,
                    arrivalIata = this.section.to.airportIataCode ?: this.section.to.cityIataCode,
                    status = mapStatus(this.status),
                    boardingPassId = this.boardingPassId
                )
            }
        },
        boardingPassType = mapBoardingPassType(entry.value.first().status),
        bookingId = booking.identifier,
        email = booking.buyer.mail
    )

    /**
     * Only BOARDINGPASS and SUCCESS have a delivery type; every other status gives null.
     */
    private fun mapBoardingPassType(status: CheckInStatus): BoardingPassType? = when (status) {
        CheckInStatus.BOARDINGPASS -> {
            BoardingPassType.MOBILE
        }
        CheckInStatus.SUCCESS -> {
            BoardingPassType.EMAIL
        }
        else -> {
            null
        }
    }

    // Picks the subtitle by comparing the failed and successful check-ins with the booking's total sections
    private fun getWidgetSubtitle(booking: Booking, checkInInformation: List<CheckInInformation>): String {
        // The counts are compared with the booking's section total, not with the size of the list.
        // For example, with 4 sections: 4 failures gives "not generated"; 4 successes gives
        // "generated"; 1 failure and 3 successes gives "error"; 2 successes and no failures gives
        // "some generated"; no matches gives "not generated yet".
        val totalBoardingPasses = booking.totalSections

        val errorBoardingPassListSize = checkInInformation.filter { section ->
            BoardingPassMapperKt.faiList.contains(section.status)
        }.size

        val successfulBoardingPassListSize = checkInInformation.filter { section ->
            BoardingPassMapperKt.successList.contains(section.status)
        }.size

        // Order matters. With 0 sections and no matching records, the first branch wins and the
        // subtitle reads "not generated". The error branch is checked before the partial-success
        // branch, so any failure hides partial success.
        return when {
            totalBoardingPasses == errorBoardingPassListSize -> localizablesInteractor.getString("boardingpass_boardingpass_subtitle_boardingpassesnotgenerated")
            totalBoardingPasses == successfulBoardingPassListSize -> localizablesInteractor.getString("boardingpass_boardingpass_subtitle_boardingpassesgenerated")
            errorBoardingPassListSize > 0 -> localizablesInteractor.getString("boardingpass_boardingpass_subtitle_error")
            successfulBoardingPassListSize > 0 -> localizablesInteractor.getString("boardingpass_boardingpass_subtitle_boardingpassessomegenerated")
            else -> localizablesInteractor.getString("boardingpass_boardingpass_subtitle_boardingpassesnotgeneratedyet")
        }
    }

    /**
     * Each status gets its own BoardingPassStatus subtype with a localized text and a color key.
     * PENDING_LAST_HOURS, SUSPENDED and the fallback share the contact-airline text and the orange
     * color, but stay distinct types.
     */
    private fun mapStatus(boardingPassStatus: CheckInStatus): BoardingPassStatus = when (boardingPassStatus) {
        CheckInStatus.BOARDINGPASS -> {
            BoardingPassStatus.Available(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_available"),
                color = resourceController.findColorIdBy("semantic_green_50")
            )
        }
        CheckInStatus.SUCCESS -> {
            BoardingPassStatus.SentEmail(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_sentbyemail"),
                color = resourceController.findColorIdBy("semantic_green_50")
            )
        }
        CheckInStatus.PENDING_LAST_HOURS -> {
            BoardingPassStatus.PendingContactAirline(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_contactairline"),
                color = resourceController.findColorIdBy("semantic_orange_50")
            )
        }
        // Both pending-by-days states use the neutral color, not a semantic one.
        CheckInStatus.PENDING_LAST_DAY -> {
            BoardingPassStatus.AvailableSoon(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_availablesoon"),
                color = resourceController.findColorIdBy("neutral_60")
            )
        }
        CheckInStatus.PENDING_MORE_DAYS -> {
            BoardingPassStatus.CheckInNotOpened(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_checkinnotopen"),
                color = resourceController.findColorIdBy("neutral_60")
            )
        }
        CheckInStatus.SUSPENDED -> {
            BoardingPassStatus.Suspended(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_contactairline"),
                color = resourceController.findColorIdBy("semantic_orange_50")
            )
        }
        else -> {
            // Any status not listed above, including ones added to CheckInStatus later, lands here
            // as Failed.
            BoardingPassStatus.Failed(
                msg = localizablesInteractor.getString("boardingpass_boardingpass_contactairline"),
                color = resourceController.findColorIdBy("semantic_orange_50")
            )
        }
    }

    /**
     * These fixed, non-localized strings are passed to getSegmentName for tracking.
     * TRACKING_MULTITRIP holds a %s placeholder.
     */
    companion object {
        val TRACKING_INBOUND = "in"
        val TRACKING_OUTBOUND = "out"
        val TRACKING_MULTITRIP = "flight%s"
    }
}
