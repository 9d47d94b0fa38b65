/*
 * Converts network booking messages, which come as cancellation or modification variants, into
 * domain messages wrapped in Either. Each variant mapper needs certain fields, and it returns a
 * MAPPING_ERROR as soon as one of them is missing or fails to convert. Enum-like strings that are
 * present but not recognized mostly fall back to an UNKNOWN value rather than failing. Nested
 * cancellations, incidents and flexible tickets are converted by smaller helpers. Date strings are
 * read either as ISO local date-time text or as numbers.
 */
package com.caltarix.incidents.core.data.bim.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.extensions.toLocalDateTime
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.incidents.BookingCancellationType
import com.caltarix.domain.incidents.BookingMessage.BookingCancellationMessage
import com.caltarix.domain.incidents.BookingMessage.BookingModificationMessage
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.domain.incidents.BookingMessageStatus
import com.caltarix.domain.incidents.BookingMessageType
import com.caltarix.domain.incidents.BookingModificationStatus
import com.caltarix.domain.incidents.CancellationRefundStatus
import com.caltarix.domain.incidents.CancellationStatus
import com.caltarix.domain.incidents.FlexibleTicket
import com.caltarix.domain.incidents.GranularStatus
import com.caltarix.domain.incidents.Incident
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.incidents.core.data.bim.BookingMessage
import com.caltarix.incidents.core.data.bim.Cancellation
import com.caltarix.incidents.core.data.bim.FlexibleTicketStatus
import java.time.LocalDateTime

/**
 * Has no fields, so each result depends only on the argument passed in.
 */
class BookingMessageMapper {

    fun mapMslMessage(message: BookingMessage?): Either<MslError, com.caltarix.domain.incidents.BookingMessage> =
        when (message) {
            is BookingMessage.BookingCancellationMessage -> mapCancellationMessage(message)
            is BookingMessage.BookingModificationMessage -> mapModificationMessage(message)
            // A null message is a mapping failure rather than being skipped, so a single null
            // entry fails the whole list in BIMNetControllerImpl.
            null -> MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
        }

    private fun mapCancellationMessage(
        message: BookingMessage.BookingCancellationMessage
    ): Either<MslError, BookingCancellationMessage> = with(message) {
        // Only a null cancellationType fails here; an unrecognized string becomes
        // BookingCancellationType.UNKNOWN and mapping goes on.
        val type = cancellationType?.let { mapCancellationType(it) }
            ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()

        // Only the first cancellation is mapped
        val cancellations = cancellations
            ?.take(1)
            ?.map { mapCancellation(it) }
            ?.map {
                // This return leaves mapCancellationMessage itself, so a failed cancellation ends
                // the whole mapping. A null list also fails, while an empty list maps to an empty
                // list.
                when (it) {
                    is Either.Right -> it.value
                    is Either.Left -> return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
                }
            }
            ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()

        val typeMessage = message.type?.let { mapGlobalType(it) } ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()

        val bookingStatus = status?.let { mapGlobalStatus(it) } ?: return MslError.from(ErrorCode.MAPPING_ERROR)
            .toLeft()

        val semanticBooking = semantic?.let { mapSemantic(it) } ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()

        // Both extraHeader and priority must be non-null, and they are copied without conversion;
        // if either is missing the result is MAPPING_ERROR.
        return extraHeader?.let { extraHeaderMessage ->
            priority?.let {
                BookingCancellationMessage(
                    cancellationType = type,
                    cancellations = cancellations,
                    type = typeMessage,
                    status = bookingStatus,
                    semantic = semanticBooking,
                    extraHeader = extraHeaderMessage,
                    priority = it
                ).toRight()
            } ?: MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
        } ?: MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
    }

    /**
     * valueOf needs an exact, case-sensitive name match, so "cancelled" in lower case gives
     * UNKNOWN instead of throwing.
     */
    private fun mapCancellationType(type: String) = try {
        BookingCancellationType.valueOf(type)
    } catch (exception: IllegalArgumentException) {
        BookingCancellationType.UNKNOWN
    }

    /**
     * status, merchant and pnr are required. refundStatus is optional, a null incidents list
     * becomes empty, and refundStatusUrl is passed through unchanged.
     */
    private fun mapCancellation(cancellation: Cancellation): Either<MslError, com.caltarix.domain.incidents.Cancellation> =
        with(cancellation) {
            val cancellationStatus = status?.let { mapCancellationStatus(it) }
                ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
            // A null status and an unrecognized one both become UNKNOWN, so this field never
            // causes a failure.
            val refundStatus = mapRefundStatus(refundStatus)
            val isMerchant = merchant ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
            val pnr = pnr ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
            // One incident whose departure date cannot be parsed fails the whole cancellation,
            // through a non-local return from the inline map.
            val incidentList = incidents?.map { incident ->
                mapIncident(incident) ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
            } ?: emptyList()

            com.caltarix.domain.incidents.Cancellation(
                status = cancellationStatus,
                refundStatus = refundStatus,
                merchant = isMerchant,
                pnr = pnr,
                incidents = incidentList,
                refundStatusUrl = refundStatusUrl
            ).toRight()
        }

    private fun mapCancellationStatus(status: String) = try {
        CancellationStatus.valueOf(status)
    } catch (exception: IllegalArgumentException) {
        CancellationStatus.UNKNOWN
    }

    private fun mapRefundStatus(status: String?) = try {
        status?.let { CancellationRefundStatus.valueOf(status) } ?: CancellationRefundStatus.UNKNOWN
    } catch (exception: IllegalArgumentException) {
        CancellationRefundStatus.UNKNOWN
    }

    /**
     * Returns null only when the departure date is missing or cannot be parsed. A missing or
     * unreadable flexible ticket just leaves that field null.
     */
    private fun mapIncident(incident: com.caltarix.incidents.core.data.bim.Incident) =
        incident.departureLocalDate.formatStringToDate()
            ?.let {
                Incident(
                    incidentId = incident.incidentId,
                    itineraryBookingId = incident.itineraryBookingId,
                    departureLocalDate = it,
                    flexibleTicket = mapFlexibleTicket(incident.flexibleTicket)
                )
            }

    /**
     * Yields null when the input is null or its status is null or unrecognized. The granular
     * status may be null independently, and a missing redemption URL becomes an empty string.
     */
    private fun mapFlexibleTicket(status: FlexibleTicketStatus?): FlexibleTicket? {
        return if (status != null) {
            mapFlexibleTicketStatus(status.status)?.let {
                FlexibleTicket(it, mapGranularStatus(status.granularStatus), status.redemptionFlowUrl.orEmpty())
            }
        } else {
            return null
        }
    }

    /**
     * Unlike the other enum helpers, an unrecognized value gives null here instead of an UNKNOWN
     * constant, and mapGranularStatus below does the same.
     */
    private fun mapFlexibleTicketStatus(status: String?) = try {
        status?.let {
            OpenTicketStatus.valueOf(it)
        }
    } catch (iae: IllegalArgumentException) {
        null
    }

    private fun mapGranularStatus(status: String?) = try {
        status?.let {
            GranularStatus.valueOf(it)
        }
    } catch (iae: IllegalArgumentException) {
        null
    }

    /**
     * Requires the modification status, a parseable status date, type, status, semantic,
     * extraHeader and priority. Any one of them missing or unparseable gives MAPPING_ERROR.
     */
    private fun mapModificationMessage(
        message: BookingMessage.BookingModificationMessage
    ): Either<MslError, BookingModificationMessage> = with(message) {
        val modificationStatus = modificationCurrentStatus?.let { mapModificationStatus(it) }
            ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
        val modificationDate = modificationCurrentStatusDate.formatStringToDate()
            ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
        val typeMessage = type?.let { mapGlobalType(it) } ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
        val bookingStatus = status?.let { mapGlobalStatus(it) } ?: return MslError.from(ErrorCode.MAPPING_ERROR)
            .toLeft()
        val semanticBooking = semantic?.let { mapSemantic(it) } ?: return MslError.from(ErrorCode.MAPPING_ERROR).toLeft()

        return extraHeader?.let { extraHeaderMessage ->
            priority?.let {
                BookingModificationMessage(
                    modificationCurrentStatus = modificationStatus,
                    modificationCurrentStatusDate = modificationDate,
                    type = typeMessage,

                    status = bookingStatus,
                    semantic = semanticBooking,
                    extraHeader = extraHeaderMessage,
                    priority = it
                ).toRight()
            } ?: MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
        } ?: MslError.from(ErrorCode.MAPPING_ERROR).toLeft()
    }

    /**
     * First tries ISO local date-time text. If that fails, a digit-only string is converted
     * through toLocalDateTime. Input such as "12:30" or "1.5" fails both steps and returns null.
     */
    private fun String?.formatStringToDate(): LocalDateTime? {
        if (this == null) return null
        return try {
            LocalDateTime.parse(this)
        } catch (e: Exception) {
            // Falls back to reading the value as a numeric timestamp
            try {
                toLong().toLocalDateTime()
            } catch (error: Exception) {
                null
            }
        }
    }

    /**
     * AIRLINE_REQUESTED and AIRLINE_PENDING both collapse to REVIEWING before the exact-name
     * lookup; any other unmatched name becomes UNKNOWN.
     */
    private fun mapModificationStatus(status: String) = try {
        if (status == "AIRLINE_REQUESTED" || status == "AIRLINE_PENDING") {
            BookingModificationStatus.REVIEWING
        } else {
            BookingModificationStatus.valueOf(status)
        }
    } catch (exception: IllegalArgumentException) {
        BookingModificationStatus.UNKNOWN
    }

    /**
     * An unrecognized type becomes UNKNOWN, and the message still maps successfully;
     * mapGlobalStatus and mapSemantic below follow the same rule.
     */
    private fun mapGlobalType(type: String) = try {
        BookingMessageType.valueOf(type)
    } catch (exception: IllegalArgumentException) {
        BookingMessageType.UNKNOWN
    }

    private fun mapGlobalStatus(status: String) = try {
        BookingMessageStatus.valueOf(status)
    } catch (exception: IllegalArgumentException) {
        BookingMessageStatus.UNKNOWN
    }

    private fun mapSemantic(semantic: String) = try {
        BookingMessageSemantic.valueOf(semantic)
    } catch (exception: IllegalArgumentException) {
        BookingMessageSemantic.UNKNOWN
    }
}
