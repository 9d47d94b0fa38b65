/*
 * Converts a V5 booking response into the BookingResponse shape. map passes five top-level fields
 * to the constructor. It then fills bookingDetail, messages and marketingRevenue only for the V5
 * sections that are non-null, so a missing section leaves that field as the BookingResponse
 * default. The marketing amount arrives encoded and is decoded through the injected Cipher before
 * being parsed as a number. The V5 display status is turned into a collection state.
 */
package com.caltarix.bookingflow.payment.interactor.mapper

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetailV5
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5
import com.caltarix.bookingflow.entity.shoppingcart.response.Marketing
import com.caltarix.bookingflow.entity.shoppingcart.response.MarketingRevenueDataAdapter
import com.caltarix.bookingflow.entity.shoppingcart.response.Velocity
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse
import com.caltarix.domain.security.Cipher
import java.math.BigDecimal

/**
 * The Cipher is used only to decode the marketing absolute amount.
 */
class BookingV5Mapper(private val base64: Cipher) {
    companion object {
        /**
         * The first two values are matched against the V5 display status, and the next two are
         * written as the collection state.
         */
        private const val CONFIRMM_DISPLAY_STATUS = "CONFIRMED"
        private const val PENDING_DISPLAY_STATUS = "PENDING"
        private const val COLLECTED_STATUS = "COLLECTED"
        private const val NOT_COLLECTED_STATUS = "NOT_COLLECTED"
        private const val MARKETING_TYPE = "ABSOLUTE"
    }

    fun map(bookingResponseV5: BookingResponseV5): BookingResponse {
        // A null statusResponse passes a null status rather than failing.
        val bookingResponse = BookingResponse(
            bookingResponseV5.statusResponse?.status,
            bookingResponseV5.pricingBreakdown,
            bookingResponseV5.collectionOptions,
            bookingResponseV5.bankTransfer,
            bookingResponseV5.userInteractionNeededResponse
        )

        bookingResponseV5.bookingDetail?.let { mapBookinDetailTocollectionStateResponse(bookingResponse, it) }
        bookingResponseV5.velocity?.let { mapVelocityToMessageResponse(bookingResponse, it) }
        bookingResponseV5.marketing?.let { mapMarketingToMarketingRevenue(bookingResponse, it) }
        return bookingResponse
    }

    /**
     * Assigns a fresh single-element list, so any messages already on the response are replaced,
     * not extended.
     */
    private fun mapVelocityToMessageResponse(bookingResponse: BookingResponse, velocity: Velocity) {
        val messages = mutableListOf<MessageResponse>()
        val message = MessageResponse()
        message.code = velocity.code
        message.description = velocity.description
        messages.add(0, message)
        bookingResponse.messages = messages
    }

    /**
     * Assigns a new list each time, so the result holds exactly one ABSOLUTE entry whatever was
     * there before.
     */
    private fun mapMarketingToMarketingRevenue(bookingResponse: BookingResponse, marketing: Marketing) {
        bookingResponse.marketingRevenue = mutableListOf<MarketingRevenueDataAdapter>()
        bookingResponse.marketingRevenue.add(
            0,
            MarketingRevenueDataAdapter().apply {
                type = MARKETING_TYPE
                // The decoded text must be a valid decimal such as "12.50". Otherwise the
                // BigDecimal constructor throws NumberFormatException, which escapes from map.
                value = BigDecimal(base64.decryptString(marketing.absolute))
            }
        )
    }

    private fun mapBookinDetailTocollectionStateResponse(bookingResponse: BookingResponse, bookingDetailV5: BookingDetailV5) {
        // A new BookingDetail is created, so fields not copied below keep its default values.
        bookingResponse.bookingDetail = BookingDetail()
        bookingResponse.bookingDetail.bookingBasicInfo = bookingDetailV5.bookingBasicInfo
        bookingResponse.bookingDetail.locale = bookingDetailV5.locale
        bookingResponse.bookingDetail.price = bookingDetailV5.price
        bookingResponse.bookingDetail.buyer = bookingDetailV5.buyer
        bookingResponse.bookingDetail.travellers = bookingDetailV5.travellers
        bookingResponse.bookingDetail.insuranceBookings = bookingDetailV5.insuranceBookings
        bookingResponse.bookingDetail.bookingStatus = bookingDetailV5.bookingStatus

        // Exact, case-sensitive match: CONFIRMED and PENDING both give COLLECTED, and anything
        // else gives NOT_COLLECTED, so "confirmed" or "CANCELLED" ends up NOT_COLLECTED.
        with(bookingDetailV5.displayStatus) {
            when {
                this == CONFIRMM_DISPLAY_STATUS -> {
                    bookingResponse.bookingDetail.collectionState = COLLECTED_STATUS
                }
                this == PENDING_DISPLAY_STATUS -> {
                    bookingResponse.bookingDetail.collectionState = COLLECTED_STATUS
                }
                else -> {
                    bookingResponse.bookingDetail.collectionState = NOT_COLLECTED_STATUS
                }
            }
        }

        bookingResponse.bookingDetail.sod = bookingDetailV5.sod
        bookingResponse.bookingDetail.travelCompanionNotifications = bookingDetailV5.travelCompanionNotifications
        // The V5 enrichedBooking flag is copied into isEnrichedBooking.
        bookingResponse.bookingDetail.isEnrichedBooking = bookingDetailV5.enrichedBooking
    }
}
