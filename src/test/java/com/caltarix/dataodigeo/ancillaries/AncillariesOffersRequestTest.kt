package com.caltarix.dataodigeo.ancillaries

import com.caltarix.ancillaries.mocks.FlightBookingMocks
import com.caltarix.ancillaries.testing.fake
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.storage.DomainHelper
import com.caltarix.dataodigeo.ancillaries.get.AncillariesRepositoryImpl
import com.caltarix.dataodigeo.ancillaries.get.net.AncillariesNetworkController
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.domain.core.session.Antibot
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.core.session.UserAgentProviderInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.session.Visit
import com.caltarix.visit.data.VisitRepository
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a booking can still buy (seats, bags and the cards that pay for them), asked once and kept
 * for a while; failures are asked again.
 */
class AncillariesOffersRequestTest {

    private val sent = mutableListOf<Request>()
    private var answer: (Request) -> Response = { reply(it, 200, "{}") }

    @After
    fun clear() {
        HeaderHelper.clearInstance()
    }

    @Test
    fun theOfferIsMappedOntoTheBookingAndKept() {
        val booking = FlightBookingMocks().mockedFlightBookingOWOneAdultWithSeatsAndBaggageOptions()
        answer = {
            reply(
                it, 200,
                """{"collectionMethods":[{"collectionMethodType":"CREDITCARD","creditCardType":{"code":"VI","name":"Visa"}}],
                   "seatMapPreferencesDescriptors":[{"section":0,"cabins":[{"floor":0,"firstSeatsRow":10,"lastSeatsRow":10,
                     "seatMapRowFrom":1,"seatMapRowTo":1,"columnDistribution":["A","AISLE","B"],"seats":[
                       {"floor":0,"seatMapRow":1,"seatRow":10,"column":"A","type":"STANDARD","seatCharacteristics":["EXTRA_LEG"],
                        "totalPrice":{"amount":9.5,"currency":"EUR"},"seatFee":{"amount":0,"currency":"EUR"}}]}]}]}"""
            )
        }
        val repository = repository()

        val offer = repository.getAncillaries(booking).get()
        repository.getAncillaries(booking)

        assertEquals("https://msl.example/mobile-api/msl/booking/${booking.identifier}/getAncillaries", sent.single().url.toString())
        assertEquals(listOf(CollectionMethodType.CREDITCARD), offer.collectionMethods.map { it.collectionMethodType })
        val seatOffer = offer.seatPurchaseInfo.single()
        assertEquals(0, seatOffer.flightSection.id)
        val seat = seatOffer.seatMap.cabins.single().cabinRows.single().seats.single()
        assertEquals(listOf("A", "10", "9.5"), listOf(seat.column, seat.seatRow.toString(), seat.totalPrice.amount.toString()))
        assertEquals(SeatType.EXTRA_LEG, seat.type)
    }

    @Test
    fun aFailureIsNotKept() {
        val booking = FlightBookingMocks().mockedFlightBookingOWOneAdultWithSeatsAndBaggageOptions()
        val repository = repository()
        answer = { reply(it, 500, """{"codeString":"GENERAL_ERROR","message":"down"}""") }

        assertFalse(repository.getAncillaries(booking).isSuccess())
        answer = { reply(it, 200, """{"collectionMethods":[{"collectionMethodType":"CREDITCARD","creditCardType":{"code":"VI","name":"Visa"}}]}""") }

        assertTrue(repository.getAncillaries(booking).isSuccess())
        assertEquals(2, sent.size)
    }

    private fun repository() = AncillariesRepositoryImpl(
        AncillariesNetworkController(
            ServiceProvider(
                MslGsonParserProvider.createCustomGsonParser(),
                OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    sent.add(chain.request())
                    answer(chain.request())
                }).build(),
                fake(),
                DomainHelper.newInstance("https://msl.example/mobile-api/")
            ),
            HeaderHelper.newInstance(
                object : DeviceIDProviderInterface {
                    override fun getDeviceID() = "device"
                    override fun updateMarket(market: Market) = Unit
                },
                object : UserAgentProviderInterface {
                    override fun getUserAgent() = "agent"
                },
                object : Antibot {
                    override fun initialize() = Unit
                    override fun getSensorData() = "sensor"
                }
            )
        ),
        BookingDetailToBookingMapper(fake()),
        fake<VisitRepository> { _, _ -> Visit(emptyMap(), emptyMap(), 7L, "visit") }
    )

    private fun reply(request: Request, code: Int, json: String) = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("status $code")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()
}
