/*
 * Models booking messages as a sealed hierarchy with two variants, cancellation and modification,
 * which share a type, status, semantic, header flag and priority. Both variants default every
 * shared field to UNKNOWN, false or priority 3, so callers must pass these values explicitly. The
 * type argument is not tied to the subclass, so the two can disagree.
 */
package com.caltarix.incidents.core.domain.bim

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

sealed class BookingMessage(
    val type: BookingMessageType,
    val status: BookingMessageStatus,
    val semantic: BookingMessageSemantic,
    val extraHeader: Boolean,
    val priority: Int,
) {
    /**
     * Defaults to an involuntary cancellation with no Cancellation entries.
     */
    class BookingCancellationMessage(
        val cancellationType: BookingCancellationType = BookingCancellationType.INVOLUNTARY,
        val cancellations: List<Cancellation> = listOf(),
        type: BookingMessageType = BookingMessageType.UNKNOWN,
        status: BookingMessageStatus = BookingMessageStatus.UNKNOWN,
        semantic: BookingMessageSemantic = BookingMessageSemantic.UNKNOWN,
        extraHeader: Boolean = false,
        priority: Int = 3,
    ) : BookingMessage(type, status, semantic, extraHeader, priority)

    /**
     * Without an explicit date, the status date is the Unix epoch converted to the JVM's default
     * zone, so the default value varies from host to host.
     */
    class BookingModificationMessage(
        val modificationCurrentStatus: BookingModificationStatus = BookingModificationStatus.REQUESTED,
        val modificationCurrentStatusDate: LocalDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(0),
            ZoneId.systemDefault(),
        ),
        type: BookingMessageType = BookingMessageType.UNKNOWN,
        status: BookingMessageStatus = BookingMessageStatus.UNKNOWN,
        semantic: BookingMessageSemantic = BookingMessageSemantic.UNKNOWN,
        extraHeader: Boolean = false,
        priority: Int = 3,
    ) : BookingMessage(type, status, semantic, extraHeader, priority)
}
