/*
 * Converts raw booking data into domain values. It turns on/off flags into AVAILABLE or
 * UNAVAILABLE, and it turns lists of change requests into Cancellation or Modification entries.
 * Each entry's timestamps come from numeric strings that are read as milliseconds since the epoch.
 * Entries whose status string is not recognised are dropped, not reported.
 */
package com.caltarix.managemybooking.data.repository

import com.caltarix.domain.entities.managemybooking.Cancellation
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.managemybooking.Modification
import com.caltarix.managemybooking.data.entity.BookingChangeRequestStatus
import java.util.Date

class ManageMyBookingMapper {

    fun mapOption(isActive: Boolean): ManageBookingInformation.Status = if (isActive) {
        ManageBookingInformation.Status.AVAILABLE
    } else {
        ManageBookingInformation.Status.UNAVAILABLE
    }

    /**
     * mapNotNull drops requests whose status maps to null, so an unknown status just shortens the
     * list. A date string that is not a whole number makes toLong throw instead.
     */
    fun mapCancellations(cancellations: List<BookingChangeRequestStatus>): List<Cancellation> = cancellations.mapNotNull {
        mapCancellationStatus(it.currentStatus)?.let { status ->
            Cancellation(status, Date(it.creationDate.toLong()), Date(it.currentStatusDate.toLong()))
        }
    }

    private fun mapCancellationStatus(rawStatus: String): Cancellation.Status? = when (rawStatus) {
        "REQUESTED" -> Cancellation.Status.REQUESTED
        "AGENT_REVIEW" -> Cancellation.Status.REVIEWING
        "PROCESSING" -> Cancellation.Status.PROCESSING
        "PRIORITISING" -> Cancellation.Status.PRIORITIZING
        "AIRLINE_PENDING" -> Cancellation.Status.PENDING_AIRLINE_AUTHORIZATION
        "AIRLINE_REQUESTED" -> Cancellation.Status.SENT_TO_AIRLINE
        else -> null
    }

    fun mapModifications(modifications: List<BookingChangeRequestStatus>): List<Modification> = modifications.mapNotNull {
        mapModificationStatus(it.currentStatus)?.let { status ->
            Modification(status, Date(it.creationDate.toLong()), Date(it.currentStatusDate.toLong()))
        }
    }

    /**
     * Recognises only four statuses. The two airline statuses that count for cancellations are
     * dropped for modifications, so such a request gives no Modification.
     */
    private fun mapModificationStatus(rawStatus: String): Modification.Status? = when (rawStatus) {
        "REQUESTED" -> Modification.Status.REQUESTED
        "AGENT_REVIEW" -> Modification.Status.REVIEWING
        "PROCESSING" -> Modification.Status.PROCESSING
        "PRIORITISING" -> Modification.Status.PRIORITIZING
        else -> null
    }
}
