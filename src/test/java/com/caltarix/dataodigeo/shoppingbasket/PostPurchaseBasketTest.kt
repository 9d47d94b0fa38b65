package com.caltarix.dataodigeo.shoppingbasket

import com.caltarix.ancillaries.testing.fake
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.net.helper.HttpCookieStore
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.storage.DomainHelper
import com.caltarix.dataodigeo.ancillaries.add.AncillaryPurchaseRequestMapper
import com.caltarix.dataodigeo.ancillaries.add.net.PurchaseAncillariesNetController
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest
import com.caltarix.dataodigeo.shoppingbasket.mapper.ResumeToRequest
import com.caltarix.dataodigeo.shoppingbasket.repository.ShoppingBasketRepositoryImpl
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.Antibot
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.core.session.UserAgentProviderInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.payment.SetAncillariesError
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

/**
 * Paying for seats and bags after booking: the shopping basket they go into, its checkout, and
 * the purchase reply of a booking's extras, against recorded exchanges.
 */
class PostPurchaseBasketTest {

    private val sent = mutableListOf<Request>()
    private var answer: (Request) -> Response = { reply(it, 200, "{}") }

    @After
    fun clear() {
        HeaderHelper.clearInstance()
    }

    @Test
    fun aBasketIsMadeOnceAndItsCheckoutTellsTheNextStep() {
        val repository = repository()
        answer = { reply(it, 200, """{"shoppingBasketId":42}""") }

        assertEquals(ShoppingBasket(42), (repository.acquireShoppingBasket(7, "visit", "ana@example.com") as Either.Right).value)
        repository.acquireShoppingBasket(8, "other", "other@example.com")
        assertEquals(1, sent.size)

        answer = {
            reply(
                it, 200,
                """{"navigationAction":"SECURE_COLLECTION","userInteraction":{"redirectUrl":"https://bank.example/3ds",
                   "parameters":{"PaReq":"abc"},"interactionStep":1}}"""
            )
        }
        val checkOut = (repository.checkOutAncillaries(purchase()) as Either.Right).value

        assertEquals("https://msl.example/mobile-api/msl/shoppingBasket/42/checkout", sent.last().url.toString())
        assertEquals(NavigationAction.SECURE_COLLECTION, checkOut.navigationAction)
        assertEquals("https://bank.example/3ds", checkOut.userInteraction?.redirectUrl)
        assertEquals(FormSendType.GET, checkOut.userInteraction?.formSendType)
        assertEquals(mapOf("PaReq" to "abc"), checkOut.userInteraction?.parameters)
    }

    @Test
    fun nothingToBuyIsRefusedWithoutAskingTheServer() {
        val result = repository().addAncillaries(42, purchase())

        assertTrue((result as Either.Left).value is SetAncillariesError)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aPurchaseIsDonePendingOrFailsWithTheErrorItsCodeNames() {
        val purchase = PurchaseAncillariesNetController(serviceProvider(), MslGsonParserProvider.createCustomGsonParser(), headerHelper(), fake())
        fun buy(code: Int, json: String): Either<*, *> {
            answer = { reply(it, code, json) }
            return purchase(AncillaryPurchaseRequest(), "1234")
        }

        assertEquals(Either.Right(AddAncillariesResponse.SUCCESS), buy(200, "{}"))
        assertEquals("https://msl.example/mobile-api/msl/booking/1234/ancillaries", sent.last().url.toString())
        assertEquals(Either.Right(AddAncillariesResponse.PENDING), buy(200, """{"code":"PROCESSING"}"""))
        assertEquals(Either.Right(AddAncillariesResponse.PENDING), buy(400, """{"message":"PROV_WNG"}"""))
        assertEquals(ErrorCode.CREDIT_CARD_ERROR, ((buy(400, """{"message":"CC_ERR"}""") as Either.Left).value as com.caltarix.domain.entities.error.MslError).errorCode)
        assertEquals(ErrorCode.SELECTION_BAGGAGE_ERROR, ((buy(400, """{"message":"VAL_ERR"}""") as Either.Left).value as com.caltarix.domain.entities.error.MslError).errorCode)
        assertEquals(ErrorCode.UNKNOWN, ((buy(500, """{"message":"SOMETHING_NEW"}""") as Either.Left).value as com.caltarix.domain.entities.error.MslError).errorCode)
    }

    private fun repository(): ShoppingBasketRepositoryImpl {
        val serviceProvider = serviceProvider()
        val headerHelper = headerHelper()
        return ShoppingBasketRepositoryImpl(
            CreateShoppingBasketNetController(serviceProvider, headerHelper),
            AddAncillariesNetController(serviceProvider, headerHelper),
            AncillaryPurchaseRequestMapper(),
            CheckoutAncillariesNetController(serviceProvider, headerHelper),
            HttpCookieStore(fake(), { fake() }),
            ResumeShoppingBasketNetController(serviceProvider, headerHelper),
            ResumeToRequest(),
            fake()
        )
    }

    private fun purchase() = AncillaryPurchaseData(
        Booking(
            "1234",
            BookingDisplayStatus.CONTRACT,
            Buyer("Ana", "Gil", "ana@example.com", "600000000"),
            Price(BigDecimal(100), "EUR"),
            emptyList(),
            emptyList(),
            Itinerary(TripType.ONEWAY, emptyList()),
            Locale.UK,
            false,
            accommodation = null
        ),
        mutableListOf(),
        null
    )

    private fun serviceProvider() = ServiceProvider(
        MslGsonParserProvider.createCustomGsonParser(),
        OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent.add(chain.request())
            answer(chain.request())
        }).build(),
        fake(),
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
}
