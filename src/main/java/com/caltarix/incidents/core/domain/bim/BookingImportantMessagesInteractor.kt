/*
 * Fetches a booking's important messages from the repository and wraps them as a Right, but only
 * when both booking id and email are non-empty; otherwise it returns a NOT_FOUND Left without
 * calling the repository.
 */
package com.caltarix.incidents.core.domain.bim

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingImportantMessagesRepository
import com.caltarix.domain.incidents.BookingMessage

class BookingImportantMessagesInteractor internal constructor(private val repository: BookingImportantMessagesRepository) : (BIMRequestParams) -> Either<MslError, List<BookingMessage>> {

    override fun invoke(bimRequestParams: BIMRequestParams): Either<MslError, List<BookingMessage>> {
        return if (bimRequestParams.isValid) {
            repository
                .getBookingImportantMessages(bimRequestParams.bookingId, bimRequestParams.email)
                .toRight()
        } else {
            MslError.from(ErrorCode.NOT_FOUND).toLeft()
        }
    }

    /**
     * An empty id or email fails this check, while whitespace-only strings count as non-empty.
     */
    private val BIMRequestParams.isValid get() = bookingId.isNotEmpty() && email.isNotEmpty()
}
