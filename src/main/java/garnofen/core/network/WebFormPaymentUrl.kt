/*
 * Returns the full payment web form address, query string included, by environment: only the exact
 * "PRODUCTION" gets the production form, "STAGING" or anything else gets staging, then
 * HostSetting.resolve is applied.
 */
package garnofen.core.network

class WebFormPaymentUrl(private val environment: String) : BaseUrl {

    override fun url() = HostSetting.resolve(when (environment) {
        "PRODUCTION" -> PAYMENT_WEB_FORM_PRODUCTION_URL
        "STAGING" -> PAYMENT_WEB_FORM_STAGING_URL
        else -> PAYMENT_WEB_FORM_STAGING_URL
    })


    companion object {

        // Both addresses share one path and query and differ only by host.
        private const val PAYMENT_WEB_FORM_PRODUCTION_URL = "https://otasecure.vendor.example/vendorpay/paymentform?type=OTA_VehResRQ&mobile=true&hideButton=true&lang=EN"
        private const val PAYMENT_WEB_FORM_STAGING_URL = "https://external-dev.vendor.example/vendorpay/paymentform?type=OTA_VehResRQ&mobile=true&hideButton=true&lang=EN"

    }

}
