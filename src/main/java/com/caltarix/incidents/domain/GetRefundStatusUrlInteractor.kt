/*
 * Resolves the refund-progress URL for a booking and the title of the page that shows it. A stored
 * booking that reports it is no longer supported gets the constant URL. A booking with no stored
 * copy counts as supported. Otherwise the URL from the important-messages repository is used, with
 * the market's refund template formatted with the booking id as the fallback.
 */
package com.caltarix.incidents.domain

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.incidents.BookingImportantMessagesRepository

class GetRefundStatusUrlInteractor(
    private val localizables: GetLocalizablesInterface,
    private val configuration: Configuration,
    private val bookingImportantMessagesRepository: BookingImportantMessagesRepository,
    private val storedBookingInteractor: GetStoredBookingInteractor
) : GetRefundStatusUrlInterface {

    override fun getRefundUrl(bookingId: String, buyerEmail: String): String {
        // A null stored booking defaults to true, so only a booking found and reported unsupported
        // takes the early return.
        val isBookingStillSupported = storedBookingInteractor(bookingId)?.isStillSupported() ?: true
        if (!isBookingStillSupported) return NO_LONGER_SUPPORTED_REFUND_STATUS_URL
        // The market template, or an empty string when absent, is the receiver of run. It is used
        // only when the repository returns an empty URL.
        return configuration.currentMarket.refundProgressUrl.orEmpty()
            .run {
                val refundProgressUrl =
                    bookingImportantMessagesRepository.getRefundUrl(bookingId, buyerEmail)
                if (refundProgressUrl.isEmpty()) {
                    // The template is formatted with the booking id as its only argument.
                    format(bookingId)
                } else
                    refundProgressUrl
            }
    }

    override fun getRefundWebPageTitle(): String =
        localizables.getString("checkflightstatus_flexibleticket_rejected_details_title")

    private companion object {
        @Deprecated("The refund status url in this URL is not working for booking that are not supported anymore")
        const val NO_LONGER_SUPPORTED_REFUND_STATUS_URL = ""
    }
}
