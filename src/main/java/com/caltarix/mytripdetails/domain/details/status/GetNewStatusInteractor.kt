/*
 * Works out which trip statuses to show for a booking. invoke first loads booking important
 * messages (BIM) and, if that works, obtainIssuesIfAny gathers issues from three sources: mapped
 * BIM messages, general issues (manage-booking changes or per-section flight data), and
 * open-ticket incidents. The issues are filtered, flagged and ordered. Only when no issue remains
 * does findGeneralStatus derive a global status from the booking's display status.
 * UnitedStatusMapper turns every source item into a UnitedStatus, and getFlightStatsIssue and
 * checkBigHeader set flags on the status objects they are given.
 */
package com.caltarix.mytripdetails.domain.details.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.extensions.isNotInCovidPeriod
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueCancelPriority
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueDelayedPriority
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus.IssueDivertedPriority
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.model.MyTripFlightStatus

/**
 * Implements a three-argument function type, so callers run it as interactor(booking, information,
 * isContractFirstTime).
 */
class GetNewStatusInteractor(
    private val getOpenTicketStatusListInteractor: GetOpenTicketsStatusListInteractorInterface,
    private val mapper: UnitedStatusMapper,
    private val localizables: GetLocalizablesInterface,
    private val bookingImportantMessagesInteractor: (BIMRequestParams) -> Either<MslError, List<BookingMessage>>
) : (Booking, ManageBookingInformation?, Boolean) -> Either<MslError, List<UnitedStatus>> {

    companion object {
        /**
         * findBimIssues keeps only this many BIM statuses: the one with the lowest priority value
         * after sorting.
         */
        private const val TAKE_MOST_RELEVANT_BIM = 1
        /**
         * Only statuses with one of these priorities count toward areThereMoreIssues in
         * getFlightStatsIssue.
         */
        private val statusByPriority = listOf(
            MyTripFlightStatus.StatusPriority.STATUS_CANCEL_PRIORITY,
            MyTripFlightStatus.StatusPriority.STATUS_DIVERTED_PRIORITY,
            MyTripFlightStatus.StatusPriority.STATUS_DELAYED_PRIORITY
        )
    }

    override operator fun invoke(
        booking: Booking,
        information: ManageBookingInformation?,
        isContractFirstTime: Boolean
    ): Either<MslError, List<UnitedStatus>> {
        val bimRequest = BIMRequestParams(booking.identifier, booking.buyer.mail)
        // Any Left from the BIM lookup becomes a MAPPING_ERROR, and the original error is dropped,
        // so no status is produced at all when the lookup fails.
        return when (val result = bookingImportantMessagesInteractor.invoke(bimRequest)) {
            is Either.Left -> MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
            is Either.Right -> {
                val issuesIfAny = obtainIssuesIfAny(
                    booking, information, result.value
                )
                // The general status is used only when the issue list is empty; it can itself be
                // empty, and the result is still a Right.
                val status = issuesIfAny.ifEmpty {
                    findGeneralStatus(
                        booking,
                        isContractFirstTime,
                        isTimeToFlightInsideCOVIDPeriod = booking.getDepartureDate.isNotInCovidPeriod(localizables)
                    )
                }
                status.toRight()
            }
        }
    }

    private fun findIssues(
        booking: Booking,
        information: ManageBookingInformation?,
        list: List<BookingMessage>
    ): Either<List<UnitedStatus>, List<UnitedStatus>> {
        val bimIssues = findBimIssues(booking, list)
        // True only when a BIM message mapped to a usable status, which changes how general
        // issues, incidents and filtering are handled.
        val isPredictable = bimIssues.isNotEmpty()

        // BIM issues that need no header replace the general issues
        val generalIssues = if (isPredictable && bimIssues.count { it.needsHeader } <= 0) {
            // Reached when a BIM issue exists and none of them needs a header.
            emptyList()
        } else {
            // Reached when there is no BIM issue, or the one kept needs a header; in the second
            // case findGeneralIssues uses flight-section data only.
            findGeneralIssues(booking, information, isPredictable)
        }

        val incidentIssues = if (isPredictable) {
            emptyList()
        } else {
            // Incidents are queried only when there is no BIM issue; a failed lookup gives no
            // incident issues rather than an error.
            when (val incidents = getOpenTicketStatusListInteractor.invoke(booking, false)) {
                is Either.Right -> createIncidentIssues(booking, incidents.value.mostRelevantStatus)
                is Either.Left -> emptyList()
            }
        }
        // The Either side only carries the isPredictable flag (Right means predictable) so
        // obtainIssuesIfAny can choose the filter mode; both sides hold the same kind of list.
        return (generalIssues + bimIssues + incidentIssues)
            .run { if (isPredictable) toRight() else toLeft() }
    }

    private fun obtainIssuesIfAny(
        booking: Booking,
        information: ManageBookingInformation?,
        list: List<BookingMessage>
    ): List<UnitedStatus> {
        return findIssues(booking, information, list)
            .run {
                // Both branches sort by ascending priority before filtering, so the first kept
                // status is the lowest priority value.
                when (this) {
                    is Either.Left -> filterByPriority(isPredictable = false, value.sortedBy { it.priority })
                    is Either.Right -> filterByPriority(isPredictable = true, value.sortedBy { it.priority })
                }
            }
            .also { checkBigHeader(it) }
            .sortedBy {
                // sortedBy is stable and false sorts before true, so cancel statuses move to the
                // front while the rest keep their priority order.
                !(it is IssueCancelPriority)
            }
    }

    // Without BIM issues, keeps the first status plus the non-lonely ones until one that allows no next status
    private fun filterByPriority(
        isPredictable: Boolean,
        list: List<UnitedStatus>
    ) =
        if (isPredictable) {
            // Only removes duplicates; the first occurrence's position is kept.
            list.toSet().toList()
        } else {
            val set = mutableSetOf<UnitedStatus>()
            // takeWhile is used for its side effect on set. A status that allows no next status is
            // still added if eligible, then iteration stops. Example: A and B lonely, C not lonely
            // and allowing no next status, D after it: the result is [A, C].
            list.takeWhile { status ->
                if (set.isEmpty() || status.isNotLonelyStatus) {
                    set.add(status)
                }
                !status.doesNotSupportNextStatus
            }
            set.toList()
        }

    /**
     * A null message list gives an empty result.
     */
    private fun findBimIssues(booking: Booking, list: List<BookingMessage>?): List<UnitedStatus> = list
        ?.map { bookingMessage ->
            when (bookingMessage) {
                is BookingMessage.BookingModificationMessage -> mapBimModification(booking, bookingMessage)
                is BookingMessage.BookingCancellationMessage -> mapBimCancellation(booking, bookingMessage)
                else -> emptyList()
            }
        }
        ?.flatten()
        ?.sortedBy { it.priority }
        ?.take(TAKE_MOST_RELEVANT_BIM)
        .orEmpty()

    /**
     * Gives zero or one status: null and IssueIncidentUnknown results are dropped.
     */
    private fun mapBimModification(booking: Booking, bookingMessage: BookingMessage.BookingModificationMessage) =
        listOfNotNull(
            mapper.map(booking, bookingMessage)?.takeIf { it !is UnitedStatus.IssueIncidentUnknown }
        )

    /**
     * Gives one status per cancellation in the message, dropping null and IssueIncidentUnknown
     * results.
     */
    private fun mapBimCancellation(booking: Booking, bookingMessage: BookingMessage.BookingCancellationMessage) =
        bookingMessage.cancellations.mapNotNull { cancellation ->
            mapper.map(booking, bookingMessage, cancellation)?.takeIf { it !is UnitedStatus.IssueIncidentUnknown }
        }

    private fun findGeneralIssues(
        booking: Booking,
        information: ManageBookingInformation?,
        isPredictable: Boolean
    ) = if (information == null || isPredictable) {
        getFlightStatsIssue(booking)
    } else {
        // A null result (no modifications or cancellations) falls back to flight-section issues.
        getManageBookingIssues(booking, information)
            ?: getFlightStatsIssue(booking)
    }

    /**
     * also returns the list unchanged and only sets flags on its elements. Example: a cancel and a
     * delayed status give a count of 2, so both get areThereMoreIssues = true; a single cancel
     * gets false.
     */
    private fun getFlightStatsIssue(booking: Booking) = getFlightStatsIssues(booking).also {
        val areThereMoreIssues = it.count { unitedStatus -> unitedStatus.statusPriority in statusByPriority } > 1
        it.filterIsInstance<IssueCancelPriority>()
            .onEach { status -> status.areThereMoreIssues = areThereMoreIssues }
        it.filterIsInstance<IssueDivertedPriority>()
            .onEach { status -> status.areThereMoreIssues = areThereMoreIssues }
        it.filterIsInstance<IssueDelayedPriority>()
            .onEach { status -> status.areThereMoreIssues = areThereMoreIssues }
    }

    private fun getManageBookingIssues(
        booking: Booking,
        information: ManageBookingInformation?
    ): List<UnitedStatus>? = with(information) {
        // Returns null when both lists are null or empty, which is what triggers the fallback in
        // findGeneralIssues.
        if (!this?.modifications.isNullOrEmpty() || !this?.cancellations.isNullOrEmpty()) {
            (this?.modifications?.map { mapper.map(booking, it) } ?: emptyList()) +
                (this?.cancellations?.map { mapper.map(booking, it) } ?: emptyList())
        } else {
            null
        }
    }

    /**
     * Sections the mapper can't map, or that map to IssueNoRemarked, give no status.
     */
    private fun getFlightStatsIssues(booking: Booking) =
        booking.sections
            .mapNotNull { flightSection ->
                mapper.map(booking, flightSection)?.takeIf { it !is UnitedStatus.IssueNoRemarked }
            }

    private fun createIncidentIssues(
        booking: Booking,
        list: List<MostRelevantStatus>
    ) =
        list.mapNotNull { status ->
            mapper.map(booking, status)?.takeIf { it !is UnitedStatus.IssueIncidentUnknown }
        }

    private fun checkBigHeader(
        unitedStatuses: List<UnitedStatus>
    ) {
        // Runs on the filtered list before the final sort; cancel statuses are marked simplified
        // only when more than one status will be shown.
        if (unitedStatuses.size > 1) {
            unitedStatuses.filterIsInstance<IssueCancelPriority>()
                .onEach { status ->
                    status.isSimplified = true
                }
        }
    }

    private fun findGeneralStatus(
        booking: Booking,
        isContractFirstTime: Boolean,
        isTimeToFlightInsideCOVIDPeriod: Boolean
    ) = (
        BasicBookingInfo(
            bookingId = booking.identifier,
            segmentsCount = booking.itinerary.segments.sumOf { segment -> segment.sections.size },
            isPastTrip = booking.isPastTrip(),
            comesFromConfirmation = isContractFirstTime,
            destinationCityName = booking.destination.cityName,
            creationDate = booking.creationDate,
            departureDate = booking.getDepartureDate
        )
        ).let {
        when (booking.status) {
            BookingDisplayStatus.REQUEST -> listOf(UnitedStatus.GlobalRequest(it))
            BookingDisplayStatus.REJECT -> listOf(UnitedStatus.GlobalRejected(it))
            BookingDisplayStatus.CONTRACT -> {
                // A contract booking shows GlobalContract only when either flag is true; otherwise
                // no status is returned at all.
                if (isContractFirstTime || isTimeToFlightInsideCOVIDPeriod) {
                    listOf(UnitedStatus.GlobalContract(it))
                } else {
                    emptyList()
                }
            }
        }
    }
}
