package com.caltarix.bookingflow.payment

import android.app.Application
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseStatus
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5
import com.caltarix.bookingflow.payment.interactor.mapper.BookingV5Mapper
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.security.Base64Cipher
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The V5 booking answer (stored card payments) as the payment screen reads it in the older shape:
 * whether the payment was collected, the velocity message and the decrypted marketing revenue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingResponseMappingTest {

    private val gson = MslGsonParserProvider.createCustomGsonParser()
    private val cipher = Base64Cipher()

    private fun answer(displayStatus: String) = gson.fromJson(
        """{"statusResponse":{"status":"BOOKING_CONFIRMED","description":"ok","errorType":null},
           "bookingDetail":{"locale":"es_ES","displayStatus":"$displayStatus","sod":false,
             "travelCompanionNotifications":true,"enrichedBooking":true},
           "velocity":{"code":"VEL-001","description":"too many attempts"},
           "marketing":{"absolute":"${cipher.encryptString("12.50")}"}}""",
        BookingResponseV5::class.java
    )

    @Test
    fun confirmedAndPendingBookingsCountAsCollected() {
        val mapper = BookingV5Mapper(cipher)

        val confirmed = mapper.map(answer("CONFIRMED"))
        assertEquals(BookingResponseStatus.BOOKING_CONFIRMED, confirmed.status)
        assertEquals("COLLECTED", confirmed.bookingDetail.collectionState)
        assertEquals("es_ES", confirmed.bookingDetail.locale)
        assertEquals(true, confirmed.bookingDetail.isEnrichedBooking)
        assertEquals("COLLECTED", mapper.map(answer("PENDING")).bookingDetail.collectionState)
        assertEquals("NOT_COLLECTED", mapper.map(answer("REJECTED")).bookingDetail.collectionState)
    }

    @Test
    fun velocityBecomesTheMessageAndMarketingRevenueIsDecrypted() {
        val response = BookingV5Mapper(cipher).map(answer("CONFIRMED"))

        assertEquals(listOf("VEL-001"), response.messages.map { it.code })
        val revenue = response.marketingRevenue.single()
        assertEquals("ABSOLUTE", revenue.type)
        assertEquals(BigDecimal("12.50"), revenue.value)
    }
}
