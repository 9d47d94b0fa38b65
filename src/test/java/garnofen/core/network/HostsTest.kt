package garnofen.core.network

import org.junit.After
import org.junit.Assert.assertEquals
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
        assertEquals("http://localhost:8080/vendorpay/paymentform?type=OTA_VehResRQ&#38;mobile=true&#38;hideButton=true&lang=EN",
            WebFormPaymentUrl("STAGING").url())
    }
}
