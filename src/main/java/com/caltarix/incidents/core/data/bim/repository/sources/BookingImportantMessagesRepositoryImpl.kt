/*
 * Fetches booking important messages remotely and keeps a local copy as a fallback. Each public
 * call makes a fresh obtain request. On success the result is saved locally; on an error the last
 * saved data is returned, so results depend on earlier successful calls.
 */
package com.caltarix.incidents.core.data.bim.repository.sources

import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingCancellationMessageLocalDataSource
import com.caltarix.domain.incidents.BookingImportantMessagesRepository
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.repositories.EitherRepository

class BookingImportantMessagesRepositoryImpl(
    private val bimRepository: EitherRepository<BIMRequestParams, List<BookingMessage>>,
    private val localDataSource: BookingCancellationMessageLocalDataSource
) : BookingImportantMessagesRepository {

    /**
     * On success the whole list is saved and returned unchanged; on failure the list the local
     * source last stored is returned.
     */
    override fun getBookingImportantMessages(bookingId: String, buyerEmail: String): List<BookingMessage> =
        bimRepository.obtain(BIMRequestParams(bookingId, buyerEmail)).data
            .fold({ getBookingMessagesFromLocal() }, { saveBookingMessagesAndReturn(it) })

    /**
     * Calls obtain again rather than reusing getBookingImportantMessages, so calling both issues
     * two requests.
     */
    override fun getRefundUrl(bookingId: String, buyerEmail: String): String {
        return bimRepository.obtain(BIMRequestParams(bookingId, buyerEmail)).data
            .fold({ getRefundUrlFromLocal() }, { getRefundUrlFromBIM(it) })
    }

    private fun saveBookingMessagesAndReturn(bookingMessages: List<BookingMessage>) =
        bookingMessages.apply {
            localDataSource.saveBookingMessages(this)
        }

    private fun getBookingMessagesFromLocal() = localDataSource.getBookingMessages()

    // Saves every cancellation message and returns the refund URL of the last one, or "" if none
    private fun getRefundUrlFromBIM(bookingMessages: List<BookingMessage>): String {
        var refundUrl = ""
        bookingMessages.forEach { message ->
            if (message is BookingMessage.BookingCancellationMessage) {
                localDataSource.saveBookingCancellationMessage(message)
                // Only the first cancellation of each message counts, and a null refundStatusUrl
                // becomes an empty string.
                refundUrl = message.cancellations.first().refundStatusUrl.orEmpty()
            }
        }
        return refundUrl
    }

    private fun getRefundUrlFromLocal(): String =
        localDataSource.getBookingCancellationMessage()?.cancellations?.first()?.refundStatusUrl.orEmpty()
}
