package com.caltarix.domain.incidents

import com.caltarix.domain.core.extensions.toLocalDateTime
import java.time.LocalDateTime

/**
 * Base component for a message present in the BIM response
 */
sealed class BookingMessage(
    val type: BookingMessageType,
    val status: BookingMessageStatus,
    val semantic: BookingMessageSemantic,
    val priority: Int,
    val extraHeader: Boolean
) {
    /**
     * Fallback with every field UNKNOWN and priority 3, matching the subclass defaults; being
     * private, only code inside this sealed class can call it.
     */
    private constructor() : this(
        BookingMessageType.UNKNOWN,
        BookingMessageStatus.UNKNOWN,
        BookingMessageSemantic.UNKNOWN,
        3,
        false
    )

    /**
     * One of the different message types that can be included in the BIM response.
     */
    class BookingModificationMessage(
        val modificationCurrentStatus: BookingModificationStatus = BookingModificationStatus.REQUESTED,
        val modificationCurrentStatusDate: LocalDateTime = 0L.toLocalDateTime(),
        type: BookingMessageType = BookingMessageType.UNKNOWN,
        status: BookingMessageStatus = BookingMessageStatus.UNKNOWN,
        semantic: BookingMessageSemantic = BookingMessageSemantic.UNKNOWN,
        extraHeader: Boolean = false,
        priority: Int = 3
    ) : BookingMessage(type, status, semantic, priority, extraHeader)

    /**
     * One of the different message types that can be included in the BIM response.
     */
    class BookingCancellationMessage(
        val cancellationType: BookingCancellationType = BookingCancellationType.INVOLUNTARY,
        val cancellations: List<Cancellation> = emptyList(),
        type: BookingMessageType = BookingMessageType.UNKNOWN,
        status: BookingMessageStatus = BookingMessageStatus.UNKNOWN,
        semantic: BookingMessageSemantic = BookingMessageSemantic.UNKNOWN,
        extraHeader: Boolean = false,
        priority: Int = 3
    ) : BookingMessage(type, status, semantic, priority, extraHeader)

    /**
     * One of the different message types that can be included in the BIM response.
     */
    class SimpleBookingCancellationMessage(
        val cancellationType: BookingCancellationType = BookingCancellationType.INVOLUNTARY,
        val cancellationStatus: CancellationStatus = CancellationStatus.UNKNOWN,
        val cancellationRefundStatus: CancellationRefundStatus = CancellationRefundStatus.REFUND_REQUESTED,
        val incidents: List<Incident> = emptyList(),
        type: BookingMessageType = BookingMessageType.UNKNOWN,
        status: BookingMessageStatus = BookingMessageStatus.UNKNOWN,
        semantic: BookingMessageSemantic = BookingMessageSemantic.UNKNOWN,
        extraHeader: Boolean = false,
        priority: Int = 3
    ) : BookingMessage(type, status, semantic, priority, extraHeader)
}
