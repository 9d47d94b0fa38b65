package com.caltarix.checkin

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltarix.ancillaries.mocks.FlightBookingMocks
import com.caltarix.ancillaries.testing.fake
import com.caltarix.checkin.data.BookingsRepositoryInterface
import com.caltarix.checkin.data.CheckInMapper
import com.caltarix.checkin.data.CheckinPaths
import com.caltarix.checkin.data.net.CheckInNetController
import com.caltarix.checkin.data.net.ExternalServiceProvider
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.storage.DomainHelper
import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.session.Antibot
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.core.session.UserAgentProviderInterface
import com.caltarix.domain.entities.Market
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The check-in state of a trip as the server sends it, mapped onto the stored booking's flights:
 * the boarding passes the trip shows and where their QR codes are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoardingPassRequestTest {

    private val sent = mutableListOf<Request>()

    @After
    fun clear() {
        HeaderHelper.clearInstance()
    }

    @Test
    fun theCheckInReplyBecomesOneBoardingPassPerKnownFlight() {
        val booking = FlightBookingMocks().mockedFlightBookingRTOneAdultWithSeatsOptions()
        val checkIn = netController(
            """{"requestCheckinUrl":"https://airline.example/checkin","automaticAvailable":true,"available":true,
               "checkinInformation":[
                 {"sectionId":0,"passengerName":"Ana Garcia","status":"BOARDINGPASS","boardingPassId":"bp1",
                  "boardingPassUrl":"https://airline.example/bp1.png",
                  "boardingPassMobile":{"flightName":"XX100","departureAirport":"BCN","departureAirportName":"El Prat",
                    "departureDate":"2030-05-10","departureTime":"10:00","arrivalAirport":"LHR",
                    "arrivalAirportName":"Heathrow","arrivalTime":"11:30","carrierName":"Example Air","seat":"12A"}},
                 {"sectionId":7,"passengerName":"Ana Garcia","status":"SUCCESS","boardingPassId":"bp7"},
                 {"sectionId":1,"passengerName":"Ana Garcia","status":"SOMETHING_NEW","boardingPassId":"bp2"}]}"""
        ).getCheckinStatus(booking.identifier)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val stored = fake<BookingsRepositoryInterface> { _, _ -> Result.success(booking) }

        val model = CheckInMapper(stored, CheckinPaths(context), fake()).map((checkIn as Either.Right).value, booking.identifier)!!

        assertEquals("https://msl.example/mobile-api/msl/checkin/${booking.identifier}?format=mobile", sent.single().url.toString())
        assertEquals("https://airline.example/checkin", model.requestCheckInUrl)
        assertEquals(listOf(0, 1), model.checkInInformation!!.map { it.section.id })
        assertEquals(listOf(CheckInStatus.BOARDINGPASS, CheckInStatus.FAILED), model.checkInInformation!!.map { it.status })
        val pass = model.checkInInformation!!.first().boardingPassMobile!!
        assertEquals(context.filesDir.absolutePath + "/${booking.identifier}/checkin/v4/bp1.png", pass.qrPath)
        assertEquals(listOf("XX100", "BCN", "LHR", "", "12A", "Ana Garcia"),
            listOf(pass.flightName, pass.departureAirportIata, pass.arrivalAirportIata, pass.boardingTime, pass.seat, pass.passengerName))
        assertNull(model.checkInInformation!![1].boardingPassMobile)
    }

    private fun netController(json: String) = CheckInNetController(
        headerHelper(),
        ServiceProvider(
            MslGsonParserProvider.createCustomGsonParser(),
            OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                sent.add(chain.request())
                reply(chain.request(), json)
            }).build(),
            fake(),
            DomainHelper.newInstance("https://msl.example/mobile-api/")
        ),
        ExternalServiceProvider(),
        fake(),
        fake()
    )

    private fun headerHelper() = HeaderHelper.newInstance(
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

    private fun reply(request: Request, json: String) = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()
}
