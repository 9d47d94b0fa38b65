package garnofen.core.network

class WebFormPaymentUrl(private val environment: String) : BaseUrl {

    /**
     * Anything other than "PRODUCTION" gets the staging form.
     */
    override fun url() = HostSetting.resolve(when (environment) {
        "PRODUCTION" -> PAYMENT_WEB_FORM_PRODUCTION_URL
        "STAGING" -> PAYMENT_WEB_FORM_STAGING_URL
        else -> PAYMENT_WEB_FORM_STAGING_URL
    })


    companion object {

        /**
         * Both form URLs encode some separators as "&#38;" while "lang" uses a bare "&", so the
         * query string reaches the server in that mixed form.
         */
        private const val PAYMENT_WEB_FORM_PRODUCTION_URL = "https://otasecure.vendor.example/vendorpay/paymentform?type=OTA_VehResRQ&#38;mobile=true&#38;hideButton=true&lang=EN"
        private const val PAYMENT_WEB_FORM_STAGING_URL = "https://external-dev.vendor.example/vendorpay/paymentform?type=OTA_VehResRQ&#38;mobile=true&#38;hideButton=true&lang=EN"

    }

}
