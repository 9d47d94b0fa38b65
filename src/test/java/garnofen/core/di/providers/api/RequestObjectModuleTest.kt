package garnofen.core.di.providers.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.data.Settings
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.RentalCore
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search and booking requests as the module builds them and the serializers write them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestObjectModuleTest {

    private val module = RequestObjectModule()
    private val gson = GsonHelper.getGson()

    private fun json(value: Any?): JsonObject = gson.toJsonTree(value).asJsonObject

    @Test
    fun availabilityRequestNamesItsSourcesTheLocationsAndTheDriverAge() {
        val settings = Settings(ApplicationProvider.getApplicationContext(), "IE", "EUR")
        val engine = Engine("U1").apply { engineLoadID = "L1" }
        val core = module.providesVehAvailRQCore(RentalCore(null, null).apply { age = 25 },
            VehRentalCore("2026-05-01T10:00:00", "2026-05-03T10:00:00", "GARNOFEN", "11", "IATA", "22", "1,2", "3,4"))
        val request = json(OTAVehAvailRateRQ("Test", "1", "EN", module.providesPos(settings, "client", "order", engine),
            core, module.providesVehAvailRQInfo(engine, settings)))

        assertEquals("Test", request["@Target"].asString)
        val sources = request.getAsJsonObject("POS").getAsJsonArray("Source").map {
            it.asJsonObject.getAsJsonObject("RequestorID").let { id -> id["@ID_Context"].asString to id["@ID"].asString }
        }
        assertEquals(listOf("GARNOFEN" to "client", "ORDERID" to "order", "ENGINELOADID" to "L1", "CUSTOMERID" to "U1"), sources)
        val search = request.getAsJsonObject("VehAvailRQCore")
        val rental = search.getAsJsonObject("VehRentalCore")
        assertEquals("2026-05-01T10:00:00", rental["@PickUpDateTime"].asString)
        assertEquals("11", rental.getAsJsonObject("PickUpLocation")["@LocationCode"].asString)
        assertEquals("IATA", rental.getAsJsonObject("ReturnLocation")["@CodeContext"].asString)
        assertEquals("25", search.getAsJsonObject("DriverType")["@Age"].asString)
    }

    @Test
    fun paymentCardCarriesTheThreeDsPartOnlyInPathOrWithoutTheNativePayment() {
        fun card(isPaymentEnabled: Boolean, type: String) =
            json(module.providesRentalPaymentPref(module.providesPaymentCard(isPaymentEnabled, type))).getAsJsonObject("PaymentCard")

        val inPath = card(true, "IN_PATH")
        assertEquals("[CARDNUMBER]", inPath.getAsJsonObject("CardNumber")["PlainText"].asString)
        assertEquals("[CAVV]", inPath.getAsJsonObject("ThreeDomainSecurity").getAsJsonObject("Results")["@CAVV"].asString)
        assertTrue(card(false, "STANDALONE").has("ThreeDomainSecurity"))
        assertFalse(card(true, "STANDALONE").has("ThreeDomainSecurity"))
    }

    @Test
    fun flightNumberSplitsIntoAirlineAndNumberOrFallsBackToPlaceholders() {
        fun arrival(flight: String?) = module.providesArrivalDetails(CTPassenger().apply { flightNumber = flight })

        with(arrival("FR 1234")!!) {
            assertEquals("FR", operatingCompany)
            assertEquals("1234", number)
        }
        assertNull(arrival("FR"))
        with(arrival(null)!!) {
            assertEquals("XX", operatingCompany)
            assertEquals("0000", number)
        }
    }

    @Test
    fun rentalOverTheNightTheClocksGoBackCountsItsDaysOnTheClock() {
        fun at(day: Int) = GregorianCalendar(TimeZone.getTimeZone("Europe/Madrid")).apply { clear(); set(2026, Calendar.OCTOBER, day, 10, 0) }

        assertEquals(2, RentalCore(at(24), at(26)).totalDurationsInDays())
    }
}
