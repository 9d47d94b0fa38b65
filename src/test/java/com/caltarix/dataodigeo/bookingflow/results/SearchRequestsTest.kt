package com.caltarix.dataodigeo.bookingflow.results

import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.storage.DomainHelper
import com.caltarix.data.storage.HostSetting
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlexibleDatesNetController
import com.caltarix.dataodigeo.bookingflow.results.net.controller.FlightsSearchNetController
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper
import com.caltarix.dataodigeo.bookingflow.results.repository.sources.FlexibleDatesSource
import com.caltarix.dataodigeo.bookingflow.results.repository.sources.FlightsSearchSource
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.Antibot
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.core.session.UserAgentProviderInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest
import com.google.gson.JsonParser
import java.io.IOException
import java.util.GregorianCalendar
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The results screen's two calls as the data layer makes them: the flight search and the flexible
 * dates around it, from request to mapped answer, against a recorded exchange.
 */
class SearchRequestsTest {

    private val sent = mutableListOf<Request>()
    private var answer: (Request) -> Response = { reply(it, 200, "{}") }

    @After
    fun clear() {
        System.clearProperty(HostSetting.MSL_PROPERTY)
        HeaderHelper.clearInstance()
    }

    @Test
    fun flightSearchPostsTheItineraryWithTheBuyPathOnTop() {
        answer = { reply(it, 200, """{"currency":"EUR","itineraryResultsPage":{"searchId":42}}""") }
        val itinerary = ItinerarySearchRequest().apply {
            numAdults = 2
            buyPath = 37
        }

        val result = FlightsSearchSource(FlightsSearchNetController(serviceProvider(), headerHelper()), FlightsSearchNetMapper())
            .request(itinerary)

        assertEquals("EUR", (result as Either.Right).value.currency)
        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals("https://msl.example/mobile-api/msl/search", request.url.toString())
        assertEquals("application/vnd.com.caltarix.msl.v3+json;charset=utf-8", request.header("Accept"))
        assertEquals("sensor", request.header(HeaderHelper.HEADER_ANTIBOT_SENSOR_DATA))
        val body = JsonParser.parseString(bodyOf(request)).asJsonObject
        assertEquals(37, body["buypath"].asInt)
        assertEquals(2, body["itinerarySearchRequest"].asJsonObject["numAdults"].asInt)
        assertFalse(body["itinerarySearchRequest"].asJsonObject.has("buyPath"))
    }

    @Test
    fun flexibleDatesAskAroundTheFirstLegAndFlattenThePrices() {
        answer = {
            reply(
                it, 200,
                """{"calendarMatrixEntries":[
                  {"departureDate":"2030-05-09","apparentPrices":[
                    {"apparentPrice":{"amount":80.5,"currency":"EUR"},"apparentPriceCriteria":"MINIMUM_PURCHASABLE_PRICE"},
                    {"apparentPrice":{"amount":70.0,"currency":"EUR"}}]},
                  {"departureDate":"2030-05-10","apparentPrices":[{"apparentPrice":{"amount":99.0,"currency":"EUR"}}]},
                  {"departureDate":null,"apparentPrices":[{"apparentPrice":{"amount":1.0,"currency":"EUR"}}]}]}"""
            )
        }
        val search = Search().apply {
            passengers = Passengers(2, 1, 1)
            addSegment(Segment().apply {
                origin = City().apply { geoNodeId = 1147 }
                destination = City().apply { geoNodeId = 9893 }
                outboundDate = GregorianCalendar(2030, 4, 10).time
            })
        }

        val result = FlexibleDatesSource(FlexibleDatesNetController(serviceProvider(), headerHelper()), FlexibleDatesMapper())
            .request(search)

        val dates = (result as Either.Right).value
        assertEquals("2030-05-10", dates.searchDate)
        assertEquals(listOf(80.5f, 70.0f, 99.0f), dates.dates.map { it.price })
        val request = sent.single()
        assertEquals("https://msl.example/mobile-api/msl/search/flexibleDates", request.url.toString())
        assertEquals("application/vnd.com.caltarix.msl.v5+json;charset=utf-8", request.header("Accept"))
        val body = JsonParser.parseString(bodyOf(request)).asJsonObject
        assertEquals(1147, body["departureGeoNode"].asInt)
        assertEquals(9893, body["arrivalGeoNode"].asInt)
        assertEquals("2030-05-10", body["departureDate"].asString)
        assertEquals(listOf(2, 1, 1), listOf("adults", "children", "infants").map { body[it].asInt })
    }

    @Test
    fun failuresComeBackAsErrorsAndTheHostIsSettable() {
        System.setProperty(HostSetting.MSL_PROPERTY, "http://localhost:8089")
        val source = FlightsSearchSource(FlightsSearchNetController(serviceProvider(), headerHelper()), FlightsSearchNetMapper())

        answer = { reply(it, 500, """{"codeString":"SESSION_TIMEOUT","message":"expired"}""") }
        val serverError = source.request(ItinerarySearchRequest()) as Either.Left
        assertEquals(ErrorCode.SESSION_TIMEOUT, serverError.value.errorCode)
        assertEquals("http://localhost:8089/mobile-api/msl/search", sent.last().url.toString())

        answer = { throw IOException("no route") }
        val networkError = source.request(ItinerarySearchRequest()) as Either.Left
        assertEquals(ErrorCode.GENERAL_ERROR, networkError.value.errorCode)
        assertTrue(networkError.value.message!!.contains("no route"))
    }

    private fun serviceProvider() = ServiceProvider(
        MslGsonParserProvider.createCustomGsonParser(),
        OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent.add(chain.request())
            answer(chain.request())
        }).build(),
        NoCrashReports,
        DomainHelper.newInstance("https://msl.example/mobile-api/")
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

    private fun reply(request: Request, code: Int, json: String) = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("status $code")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    private fun bodyOf(request: Request) = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    private object NoCrashReports : CrashlyticsController {
        override fun setInt(key: String?, value: Int) = Unit
        override fun setFloat(key: String?, value: Float) = Unit
        override fun setBool(key: String?, value: Boolean) = Unit
        override fun setDouble(key: String?, value: Double) = Unit
        override fun setLong(key: String?, value: Long) = Unit
        override fun setString(key: String?, value: String?) = Unit
        override fun crash() = Unit
        override fun trackNonFatal(throwable: Throwable?) = Unit
        override fun log(string: String?) = Unit
    }
}
