/*
 * Chooses the payment host by environment: only the exact string "PRODUCTION" gets the production
 * host, while "STAGING" and any other string get the test host, resolved through HostSetting.
 */
package garnofen.core.network

class PaymentUrl(private val environment: String) : BaseUrl {

    override fun url(): String =
            HostSetting.resolve(when (environment) {
                "PRODUCTION" -> PAYMENT_URL
                "STAGING" -> PAYMENT_URL_TEST
                else -> PAYMENT_URL_TEST
            })

    companion object {
        private const val PAYMENT_URL_TEST = "https://external-dev-pay.vendor.example"
        private const val PAYMENT_URL = "https://otasecure.vendor.example"
    }
}
