/*
 * Turns several kinds of booking status (a flight section's live update, an already-chosen
 * most-relevant incident status, a modification, booking messages about modifications or
 * cancellations, and a manage-my-booking cancellation) into a single UnitedStatus variant each.
 * Every public map overload first builds one shared BasicBookingInfo from the booking through the
 * private extension at the bottom. It then picks a variant with a when over the source's status
 * and fills in the buyer's mail, route or message fields that variant takes. Cancellation messages
 * take a second step: involuntary ones switch on the cancellation status and may fall through to
 * the refund-status mapper, while voluntary ones switch on the refund status directly. An A/B flag
 * read at call time decides whether resolved incidents give a status or null, and the nullable
 * overloads also return null for several unknown or unlisted states.
 */
package com.caltarix.mytripdetails.domain.details.status

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.managemybooking.Modification
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.incidents.BookingCancellationType
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.domain.incidents.BookingModificationStatus
import com.caltarix.domain.incidents.Cancellation
import com.caltarix.domain.incidents.CancellationRefundStatus
import com.caltarix.domain.incidents.CancellationStatus
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import java.util.Locale
import com.caltarix.domain.entities.managemybooking.Cancellation as MmbCancellation

/**
 * Holds no state besides the A/B controller, which is asked again on each call that meets a
 * resolved status, so the same input can map differently if the flag changes between calls.
 */
class UnitedStatusMapper(
    private val abController: ABTestController
) {

    /**
     * Picks a flight-status variant from the section's update; a missing update, or any status
     * other than cancelled, diverted or delayed, falls to IssueNoRemarked with just the route,
     * taken from the city IATA codes.
     */
    fun map(booking: Booking, flightSection: FlightSection): UnitedStatus {
        // Built once before the when so every branch shares it; segmentsCount adds up sections per
        // segment, e.g. segments with 2 and 1 sections give 3.
        val info = booking.getBaseBookingInfo()
        val mail = booking.buyer.mail
        // True exactly when booking.sections holds one entry; forwarded as hasOnlyOneSection to
        // the three issue variants below.
        val multiTrip = booking.sections.size == 1
        // Upper-casing follows the device's default locale, so a locale with special casing rules
        // such as Turkish can turn a lowercase i into a dotted capital.
        val from = flightSection.from.cityIataCode.uppercase(Locale.getDefault())
        val to = flightSection.to.cityIataCode.uppercase(Locale.getDefault())
        // The carrier code is used as is and only the flight number is upper-cased, so carrier XY
        // with number 12a gives XY12A.
        val flight = "${flightSection.carrier.code}${flightSection.flightNumber.uppercase(Locale.getDefault())}"
        val updated = flightSection.updated
        // updated is nullable, so a section without an update makes the subject null and lands in
        // the else branch.
        return when (updated?.status) {
            // The cancelled variant carries no buyer email, unlike the diverted and delayed
            // variants.
            FlightSection.FlightStatus.CANCELLED -> UnitedStatus.IssueCancelPriority(
                basicInfo = info,
                departure = from,
                arrival = to,
                description = flight,
                hasOnlyOneSection = multiTrip
            )
            FlightSection.FlightStatus.DIVERTED -> UnitedStatus.IssueDivertedPriority(
                basicInfo = info,
                email = mail,
                departure = from,
                arrival = to,
                description = flight,
                hasOnlyOneSection = multiTrip
            )
            // Only this variant carries a time: departureDelayInMinutes widened to Long, or 0 when
            // absent, so a DELAYED update with no delay value gives delayedTime 0L.
            FlightSection.FlightStatus.DELAYED -> UnitedStatus.IssueDelayedPriority(
                basicInfo = info,
                email = mail,
                departure = from,
                arrival = to,
                description = flight,
                delayedTime = updated?.departureDelayInMinutes?.toLong() ?: 0L,
                hasOnlyOneSection = multiTrip
            )
            else -> UnitedStatus.IssueNoRemarked(
                basicInfo = info,
                departure = from,
                arrival = to
            )
        }
    }

    /**
     * Maps an already-chosen incident status to its variant; priority, header and semantic are not
     * passed, so they come from the constructors' defaults. The when has no else, so it covers
     * every MostRelevantStatus value and a new value needs a branch here.
     */
    fun map(booking: Booking, mostRelevantStatus: MostRelevantStatus): UnitedStatus? {
        val info = booking.getBaseBookingInfo()
        val mail = booking.buyer.mail
        return when (mostRelevantStatus) {
            MostRelevantStatus.OPENTICKET_WAITING -> UnitedStatus.IssueIncidentOpenticketWaiting(info)
            MostRelevantStatus.OPENTICKET_REJECTED -> UnitedStatus.IssueIncidentOpenticketRejected(
                basicInfo = info, buyerEmail = mail
            )
            MostRelevantStatus.ALL_OPENTICKET_ACCEPTED -> UnitedStatus.IssueIncidentOpenticketAcceptedAll(info)
            // UNKNOWN still yields a status rather than null, and this variant takes no booking
            // info.
            MostRelevantStatus.UNKNOWN -> UnitedStatus.IssueIncidentUnknown()
            MostRelevantStatus.REDEMPTION_IN_PROGRESS -> UnitedStatus.IssueIncidentRedemptionInProgress(info)
            MostRelevantStatus.REFUND_PROCESSING -> UnitedStatus.IssueIncidentRefundProcessing(
                basicInfo = info, buyerEmail = mail
            )
            MostRelevantStatus.REFUND_AIRLINE_PENDING -> UnitedStatus.IssueIncidentRefundAirlinePending(
                basicInfo = info, buyerEmail = mail
            )
            MostRelevantStatus.REFUND_AIRLINE_APPROVED -> UnitedStatus.IssueIncidentRefundAirlineApproved(
                basicInfo = info, buyerEmail = mail
            )
            MostRelevantStatus.REFUND_FINALIZING -> UnitedStatus.IssueIncidentRefundFinalizing(
                basicInfo = info, buyerEmail = mail
            )
            // The four automatic refund states take booking info only, with no buyer email.
            MostRelevantStatus.REFUND_AUTO_PROCESSING -> UnitedStatus.IssueIncidentRefundAutoProcessing(info)
            MostRelevantStatus.REFUND_AUTO_MERCHANT -> UnitedStatus.IssueIncidentRefundAutoMerchant(info)
            MostRelevantStatus.REFUND_AUTO_NO_MERCHANT -> UnitedStatus.IssueIncidentRefundAutoNoMerchant(info)
            MostRelevantStatus.REFUND_AUTO_MIX -> UnitedStatus.IssueIncidentRefundAutoMix(info)
            // email is read from booking.buyer.mail again, the same value held in mail above.
            MostRelevantStatus.REFUND_WAITING_CONSENT -> UnitedStatus.IssueIncidentRefundWaitingConsent(
                basicInfo = info,
                email = booking.buyer.mail
            )
            MostRelevantStatus.CONTACT_AIRLINE -> UnitedStatus.IssueIncidentContactAirline(info)
            // Here touchless gets no header and no semantic; the involuntary cancellation path
            // below passes both from the message instead.
            MostRelevantStatus.TOUCHLESS -> UnitedStatus.IssueIncidentTouchless(
                basicInfo = info,
                needsHeader = false,
                semantic = null,
                userEmail = booking.buyer.mail
            )
            // The sole null from this overload: resolved incidents are dropped when the A/B
            // controller says not to show them.
            MostRelevantStatus.RESOLVED -> {
                if (abController.shouldShowResolvedIncidents()) {
                    UnitedStatus.IssueIncidentResolved(info)
                } else {
                    null
                }
            }
            // Resolved-by-customer is not behind the A/B flag and is always returned.
            MostRelevantStatus.RESOLVED_BY_CUSTOMER -> UnitedStatus.IssueIncidentResolvedByCustomer(info)
        }
    }

    /**
     * Maps a manage-my-booking modification and never returns null; semantic is passed as null for
     * every state except REQUESTED, which leaves it to the constructor's default.
     */
    fun map(booking: Booking, modification: Modification): UnitedStatus {
        val info = booking.getBaseBookingInfo()
        // This enum spells PRIORITIZING with a z, while the message overload below matches
        // BookingModificationStatus.PRIORITISING; both lead to the same variant.
        return when (modification.currentStatus) {
            Modification.Status.REQUESTED -> UnitedStatus.IssueMmbChangePriorityRequested(
                basicInfo = info, userEmail = booking.buyer.mail
            )
            Modification.Status.REVIEWING -> UnitedStatus.IssueMmbChangePriorityReviewing(
                basicInfo = info, userEmail = booking.buyer.mail, semantic = null
            )
            Modification.Status.PRIORITIZING -> UnitedStatus.IssueMmbChangePriorityPrioritizing(
                basicInfo = info, userEmail = booking.buyer.mail, semantic = null
            )
            Modification.Status.PROCESSING -> UnitedStatus.IssueMmbChangePriorityProcessing(
                basicInfo = info, userEmail = booking.buyer.mail, semantic = null
            )
        }
    }

    /**
     * Uses the same four variants as the Modification overload, but priority, extraHeader (as
     * needsHeader) and semantic come from the message; UNKNOWN yields null.
     */
    fun map(booking: Booking, bookingMessage: BookingMessage.BookingModificationMessage): UnitedStatus? {
        val info = booking.getBaseBookingInfo()
        return when (bookingMessage.modificationCurrentStatus) {
            BookingModificationStatus.REQUESTED -> UnitedStatus.IssueMmbChangePriorityRequested(
                basicInfo = info,
                userEmail = booking.buyer.mail,
                priority = bookingMessage.priority,
                needsHeader = bookingMessage.extraHeader,
                semantic = bookingMessage.semantic
            )
            BookingModificationStatus.REVIEWING -> UnitedStatus.IssueMmbChangePriorityReviewing(
                basicInfo = info,
                userEmail = booking.buyer.mail,
                priority = bookingMessage.priority,
                needsHeader = bookingMessage.extraHeader,
                semantic = bookingMessage.semantic
            )
            BookingModificationStatus.PRIORITISING -> UnitedStatus.IssueMmbChangePriorityPrioritizing(
                basicInfo = info,
                userEmail = booking.buyer.mail,
                priority = bookingMessage.priority,
                needsHeader = bookingMessage.extraHeader,
                semantic = bookingMessage.semantic
            )
            BookingModificationStatus.PROCESSING -> UnitedStatus.IssueMmbChangePriorityProcessing(
                basicInfo = info,
                userEmail = booking.buyer.mail,
                priority = bookingMessage.priority,
                needsHeader = bookingMessage.extraHeader,
                semantic = bookingMessage.semantic
            )
            BookingModificationStatus.UNKNOWN -> null
        }
    }

    /**
     * Splits cancellation messages by type and passes the message's priority, header flag and
     * semantic down unchanged; an UNKNOWN type returns null without looking at the cancellation.
     */
    fun map(
        booking: Booking,
        bookingMessage: BookingMessage.BookingCancellationMessage,
        cancellation: Cancellation
    ): UnitedStatus? {
        val info = booking.getBaseBookingInfo()
        return when (bookingMessage.cancellationType) {
            BookingCancellationType.INVOLUNTARY -> mapInvoluntaryCancellations(
                basicBookingInfo = info,
                priority = bookingMessage.priority,
                extraHeader = bookingMessage.extraHeader,
                semantic = bookingMessage.semantic,
                cancellation = cancellation,
                booking = booking
            )
            // The voluntary path gets only the buyer mail, not the whole booking, since that is
            // the only booking field its variants use.
            BookingCancellationType.VOLUNTARY -> mapVoluntaryCancellations(
                basicBookingInfo = info,
                priority = bookingMessage.priority,
                extraHeader = bookingMessage.extraHeader,
                semantic = bookingMessage.semantic,
                cancellation = cancellation,
                mail = booking.buyer.mail
            )
            BookingCancellationType.UNKNOWN -> null
        }
    }

    /**
     * Switches on cancellation.status, and the else branch returns null for any status not listed.
     * For example, REFUND_WITH_STATUS with refundStatus UNKNOWN also ends in null, through
     * mapRefundStatus.
     */
    private fun mapInvoluntaryCancellations(
        basicBookingInfo: BasicBookingInfo,
        priority: Int,
        extraHeader: Boolean,
        semantic: BookingMessageSemantic,
        cancellation: Cancellation,
        booking: Booking
    ): UnitedStatus? {
        return when (cancellation.status) {
            CancellationStatus.REFUND_MERCHANT -> UnitedStatus.IssueIncidentRefundAutoMerchant(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationStatus.REFUND_NO_MERCHANT -> UnitedStatus.IssueIncidentRefundAutoNoMerchant(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            // An unknown status yields a bare IssueIncidentUnknown that drops the message's
            // priority, header and semantic.
            CancellationStatus.UNKNOWN -> UnitedStatus.IssueIncidentUnknown()
            CancellationStatus.RESOLVED -> {
                // Same A/B gate as in the MostRelevantStatus overload; when it is off, this
                // resolved cancellation gives null.
                if (abController.shouldShowResolvedIncidents()) {
                    UnitedStatus.IssueIncidentResolved(
                        basicInfo = basicBookingInfo,
                        priority = priority,
                        needsHeader = extraHeader,
                        semantic = semantic
                    )
                } else {
                    null
                }
            }
            CancellationStatus.RESOLVED_BY_CUSTOMER -> UnitedStatus.IssueIncidentResolvedByCustomer(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationStatus.CONTACT_AIRLINE -> UnitedStatus.IssueIncidentContactAirline(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationStatus.MANAGED_BY_TOUCHLESS -> UnitedStatus.IssueIncidentTouchless(
                basicInfo = basicBookingInfo,
                needsHeader = extraHeader,
                semantic = semantic,
                userEmail = booking.buyer.mail,
                priority = priority
            )
            // Open-ticket and redemption states reuse the variants of the MostRelevantStatus
            // overload, now with the message's priority, header and semantic.
            CancellationStatus.OPEN_TICKET_PENDING -> UnitedStatus.IssueIncidentOpenticketWaiting(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationStatus.OPEN_TICKET_ACCEPTED -> UnitedStatus.IssueIncidentOpenticketAcceptedAll(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationStatus.REDEMPTION_PENDING -> UnitedStatus.IssueIncidentRedemptionInProgress(
                basicInfo = basicBookingInfo,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            // The one branch in this file that forwards the cancellation's PNR.
            CancellationStatus.REFUND_WAITING_CONSENT -> UnitedStatus.IssueIncidentRefundWaitingConsent(
                basicInfo = basicBookingInfo,
                email = booking.buyer.mail,
                needsHeader = extraHeader,
                semantic = semantic,
                priority = priority,
                pnr = cancellation.pnr
            )
            // Generic refund states defer to the cancellation's refundStatus, so the variant
            // follows refund progress rather than the cancellation status.
            CancellationStatus.REFUND_WITH_STATUS -> mapRefundStatus(
                basicBookingInfo = basicBookingInfo,
                priority = priority,
                extraHeader = extraHeader,
                semantic = semantic,
                refundStatus = cancellation.refundStatus,
                booking = booking
            )
            else -> null
        }
    }

    /**
     * The return type is inferred as nullable UnitedStatus because of the UNKNOWN branch; every
     * other refund state gets an IssueIncidentRefund variant carrying the buyer's email.
     */
    private fun mapRefundStatus(
        basicBookingInfo: BasicBookingInfo,
        priority: Int,
        extraHeader: Boolean,
        semantic: BookingMessageSemantic,
        refundStatus: CancellationRefundStatus,
        booking: Booking
    ) = when (refundStatus) {
        // REFUND_REQUESTED, REFUND_PRIORITISING and REFUND_AIRLINE_REQUESTED have incident
        // variants here but no MostRelevantStatus counterpart in the overload above.
        CancellationRefundStatus.REFUND_REQUESTED -> UnitedStatus.IssueIncidentRefundRequested(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.REFUND_PRIORITISING -> UnitedStatus.IssueIncidentRefundPrioritising(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.REFUND_PROCESSING -> UnitedStatus.IssueIncidentRefundProcessing(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.REFUND_AIRLINE_REQUESTED -> UnitedStatus.IssueIncidentRefundAirlineRequested(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.REFUND_AIRLINE_PENDING -> UnitedStatus.IssueIncidentRefundAirlinePending(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.REFUND_AIRLINE_APPROVED -> UnitedStatus.IssueIncidentRefundAirlineApproved(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.REFUND_FINALIZING -> UnitedStatus.IssueIncidentRefundFinalizing(
            basicInfo = basicBookingInfo,
            priority = priority,
            needsHeader = extraHeader,
            semantic = semantic,
            buyerEmail = booking.buyer.mail
        )
        CancellationRefundStatus.UNKNOWN -> null
    }

    /**
     * Ignores cancellation.status and switches on refundStatus, mapping each refund step to the
     * matching manage-my-booking cancel variant; the three airline states become SentToAirline,
     * PendingAirlineAuthorization and ApprovedAirlineAuthorization.
     */
    private fun mapVoluntaryCancellations(
        basicBookingInfo: BasicBookingInfo,
        priority: Int,
        extraHeader: Boolean,
        semantic: BookingMessageSemantic,
        cancellation: Cancellation,
        mail: String
    ): UnitedStatus? {
        // Neither this when nor the one in mapRefundStatus has an else, so a new
        // CancellationRefundStatus value needs a branch in both.
        return when (cancellation.refundStatus) {
            CancellationRefundStatus.REFUND_REQUESTED -> UnitedStatus.IssueMmbCancelPriorityRequested(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.REFUND_PRIORITISING -> UnitedStatus.IssueMmbCancelPriorityPrioritizing(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.REFUND_PROCESSING -> UnitedStatus.IssueMmbCancelPriorityProcessing(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.REFUND_AIRLINE_REQUESTED -> UnitedStatus.IssueMmbCancelPrioritySentToAirline(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.REFUND_AIRLINE_PENDING -> UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.REFUND_AIRLINE_APPROVED -> UnitedStatus.IssueMmbCancelPriorityApprovedAirlineAuthorization(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.REFUND_FINALIZING -> UnitedStatus.IssueMmbCancelPriorityFinalizing(
                basicInfo = basicBookingInfo,
                userEmail = mail,
                priority = priority,
                needsHeader = extraHeader,
                semantic = semantic
            )
            CancellationRefundStatus.UNKNOWN -> null
        }
    }

    /**
     * Maps a manage-my-booking cancellation with only booking info and email; it never returns
     * null, and no branch passes priority, header or semantic.
     */
    fun map(booking: Booking, cancellation: MmbCancellation): UnitedStatus {
        val info = booking.getBaseBookingInfo()
        return when (cancellation.currentStatus) {
            MmbCancellation.Status.REQUESTED -> UnitedStatus.IssueMmbCancelPriorityRequested(
                basicInfo = info, userEmail = booking.buyer.mail
            )
            MmbCancellation.Status.PRIORITIZING -> UnitedStatus.IssueMmbCancelPriorityPrioritizing(
                basicInfo = info, userEmail = booking.buyer.mail
            )
            MmbCancellation.Status.PROCESSING -> UnitedStatus.IssueMmbCancelPriorityProcessing(
                basicInfo = info, userEmail = booking.buyer.mail
            )
            // REVIEWING has a variant here but no refund-status counterpart in
            // mapVoluntaryCancellations.
            MmbCancellation.Status.REVIEWING -> UnitedStatus.IssueMmbCancelPriorityReviewing(
                basicInfo = info, userEmail = booking.buyer.mail
            )
            MmbCancellation.Status.SENT_TO_AIRLINE -> UnitedStatus.IssueMmbCancelPrioritySentToAirline(
                basicInfo = info, userEmail = booking.buyer.mail
            )
            // The when has no else, so these six branches cover every MmbCancellation.Status
            // value; approved and finalizing steps have no branch here, unlike the voluntary
            // message path.
            MmbCancellation.Status.PENDING_AIRLINE_AUTHORIZATION -> UnitedStatus.IssueMmbCancelPriorityPendingAirlineAuthorization(
                basicInfo = info, userEmail = booking.buyer.mail
            )
        }
    }

    // Counts the sections of every itinerary segment
    private fun Booking.getBaseBookingInfo() = BasicBookingInfo(
        bookingId = identifier,
        segmentsCount = itinerary.segments.sumOf { it.sections.size },
        isPastTrip = isPastTrip()
    )
}
