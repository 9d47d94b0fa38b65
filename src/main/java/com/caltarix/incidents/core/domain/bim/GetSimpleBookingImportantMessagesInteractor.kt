/*
 * Loads a booking's important messages through the either repository and reduces them with a
 * BIMFilter. An empty id or email short-circuits to an INVALID_PARAMETERS Left, and repository
 * errors pass through. Messages with a disallowed status are dropped, modification messages need
 * an allowed current modification status, cancellation messages expand into one simple message per
 * allowed cancellation, and other kinds pass unchanged.
 */
package com.caltarix.incidents.core.domain.bim

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.incidents.BIMFilter
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.Cancellation
import com.caltarix.domain.incidents.CancellationStatus
import com.caltarix.domain.incidents.SimpleBIMRequestParams
import com.caltarix.domain.repositories.EitherRepository

class GetSimpleBookingImportantMessagesInteractor internal constructor(
    private val bimRepository: EitherRepository<BIMRequestParams, List<BookingMessage>>
) : (SimpleBIMRequestParams) -> Either<MslError, List<BookingMessage>> {

    override fun invoke(params: SimpleBIMRequestParams): Either<MslError, List<BookingMessage>> {
        return if (params.isValid) {
            bimRepository.obtain(BIMRequestParams(params.bookingId, params.email)).data
                .map { messages -> simplifyMessages(messages, params.filters) }
        } else {
            MslError.from(ErrorCode.INVALID_PARAMETERS).toLeft()
        }
    }

    /**
     * flatMap lets each message yield zero, one or many results in input order; the status check
     * comes first, so it applies to every message kind.
     */
    private fun simplifyMessages(list: List<BookingMessage>, filter: BIMFilter): List<BookingMessage> = list.flatMap {
        when {
            !filter.allowedStatus.contains(it.status) -> emptyList()
            it is BookingMessage.BookingCancellationMessage -> createSimpleMessages(it, filter)
            it is BookingMessage.BookingModificationMessage -> filterModificationMessage(it, filter)
            else -> listOf(it)
        }
    }

    private fun filterModificationMessage(
        message: BookingMessage.BookingModificationMessage,
        filter: BIMFilter
    ): List<BookingMessage.BookingModificationMessage> =
        if (!filter.allowedModificationStatus.contains(message.modificationCurrentStatus)) {
            emptyList()
        } else {
            listOf(message)
        }

    /**
     * Each surviving cancellation becomes its own message carrying its status, refund status and
     * incidents plus the parent's type, status, semantic, header and priority; three cancellations
     * with one rejected give two messages.
     */
    private fun createSimpleMessages(
        message: BookingMessage.BookingCancellationMessage,
        filter: BIMFilter
    ): List<BookingMessage> = message.cancellations.mapNotNull { cancellation ->
        when {
            isNotAllowedCancellationMessage(cancellation, filter) -> null
            else -> BookingMessage.SimpleBookingCancellationMessage(
                cancellationType = message.cancellationType,
                cancellationStatus = cancellation.status,
                cancellationRefundStatus = cancellation.refundStatus,
                incidents = cancellation.incidents,
                type = message.type,
                status = message.status,
                semantic = message.semantic,
                extraHeader = message.extraHeader,
                priority = message.priority
            )
        }
    }

    /**
     * && binds tighter than ||, so a cancellation is rejected when its status is disallowed, or
     * when it is REFUND_WITH_STATUS with a disallowed refund status; other statuses skip the
     * refund check.
     */
    private fun isNotAllowedCancellationMessage(cancellation: Cancellation, filter: BIMFilter) =
        !filter.allowedCancellationStatus.contains(cancellation.status) ||
            cancellation.status == CancellationStatus.REFUND_WITH_STATUS &&
            !filter.allowedCancellationRefundStatus.contains(cancellation.refundStatus)

    private val SimpleBIMRequestParams.isValid get() = bookingId.isNotEmpty() && email.isNotEmpty()
}
