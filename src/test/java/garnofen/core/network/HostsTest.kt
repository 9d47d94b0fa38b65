package garnofen.core.network

import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HostsTest {

    @After
    fun clearSetting() {
        System.clearProperty(HostSetting.PROPERTY)
    }

    @Test
    fun environmentPicksTheBuiltInHostAndTheSettingReplacesItKeepingPathAndQuery() {
        assertEquals(OTAGeoUrl.API_URL_PRODUCTION, OTAGeoUrl("PRODUCTION").url())
        assertEquals(OTAGeoUrl.API_URL_TEST, OTAGeoUrl("production").url())

        System.setProperty(HostSetting.PROPERTY, "http://localhost:8080/")
        assertEquals("http://localhost:8080", OTAGeoUrl("PRODUCTION").url())
        assertEquals("http://localhost:8080/vendorpay/paymentform?type=OTA_VehResRQ&mobile=true&hideButton=true&lang=EN",
            WebFormPaymentUrl("STAGING").url())
    }

    @Test
    fun paymentWebFormSendsAllItsParametersInTheQuery() {
        val url = URI(WebFormPaymentUrl("PRODUCTION").url() + "&amount=1000&currency=EUR")
        assertNull(url.rawFragment)
        assertEquals("type=OTA_VehResRQ&mobile=true&hideButton=true&lang=EN&amount=1000&currency=EUR", url.rawQuery)
    }
}
