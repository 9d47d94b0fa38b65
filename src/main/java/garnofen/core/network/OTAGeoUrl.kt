/*
 * Returns the production host only for the exact string "PRODUCTION" and the test host otherwise,
 * passed through HostSetting.resolve.
 */
package garnofen.core.network

class OTAGeoUrl(private val environment: String) : BaseUrl {
    override fun url(): String =
            HostSetting.resolve(if ("PRODUCTION" == environment) API_URL_PRODUCTION else API_URL_TEST)

    companion object {
        const val API_URL_PRODUCTION = "https://otageo.vendor.example"
        const val API_URL_TEST = "https://external-dev.vendor.example"
    }
}
