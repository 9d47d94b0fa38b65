/*
 * Finds the single most relevant important message for a booking at the user moment. It asks the
 * list interactor for messages filtered by userMomentFilter, sorts them with the comparator below
 * and keeps the first, turning an empty list into a NOT_FOUND Left.
 */
package com.caltarix.incidents.core.domain.bim

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.extensions.toLocalDateTime
import com.caltarix.domain.core.flatMap
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.SimpleBIMRequestParams
import com.caltarix.incidents.core.domain.bim.GetSimpleBookingImportantMessageForUserMomentInteractorKt.userMomentFilter


class GetSimpleBookingImportantMessageForUserMomentInteractor internal constructor(
    private val getSimpleImportantMessages: GetSimpleBookingImportantMessagesInteractor
) : (BIMRequestParams) -> Either<MslError, BookingMessage> {

    /**
     * map leaves a Left from the list interactor unchanged and flatMap turns a null first element
     * into NOT_FOUND, so a Left means either rejected parameters or no matching message; for
     * example, priorities 2 and 1 yield the priority-1 message.
     */
    override fun invoke(params: BIMRequestParams): Either<MslError, BookingMessage> =
        getSimpleImportantMessages.invoke(
            SimpleBIMRequestParams(
                bookingId = params.bookingId,
                email = params.email,
                filters = userMomentFilter
            )
        )
            .map { messages -> messages.sortedWith(createComparator()) }
            .map { messages -> messages.firstOrNull() }
            .flatMap { message -> message?.toRight() ?: MslError.from(ErrorCode.NOT_FOUND).toLeft() }

    // Ascending by priority; ties go to the most recent modification date, messages without one first
    private fun createComparator(): Comparator<BookingMessage> = compareBy(BookingMessage::priority)
        .thenByDescending {
            (it as? BookingMessage.BookingModificationMessage)?.modificationCurrentStatusDate
                ?: Long.MAX_VALUE.toLocalDateTime()
        }
}
