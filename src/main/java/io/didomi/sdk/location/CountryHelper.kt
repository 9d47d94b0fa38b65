package io.didomi.sdk.location

import io.didomi.sdk.Log
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.remote.ConnectivityHelper
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.remote.HttpResponseJSONListener
import org.json.JSONException
import org.json.JSONObject

internal class CountryHelper(
    private val configurationRepository: ConfigurationRepository,
    private val connectivityHelper: ConnectivityHelper,
    private val httpRequestHelper: HttpRequestHelper,
    private val locationHelper: LocationHelper
) {

    /**
     * Stays null when GDPR applies globally, when no location or API answer was obtained, or when
     * the API returned a value that was not exactly two characters.
     */
    private var countryCode: String? = null

    private val listener = object : HttpResponseJSONListener {
        override fun onFailure(jsonObject: JSONObject) {
            countryCode = null
        }

        // A missing, null or non two-character "country_code" leaves the current value untouched
        // instead of clearing it.
        override fun onSuccess(jsonObject: JSONObject) {
            if (jsonObject.has("country_code") && !jsonObject.isNull(
                    "country_code"
                )
            ) {
                try {
                    jsonObject.getString("country_code")
                        ?.takeIf { it.length == 2 }
                        ?.let {
                            countryCode = it
                        }
                } catch (e: JSONException) {
                    Log.e("Unable to get the country code from API response", e)
                    countryCode = null
                }
            }
        }
    }

    /**
     * If the GDPR applies globally, then the country code is irrelevant
     * If not, then at creation, we get the country code from the previous location
     */
    init {
        if (configurationRepository.getAppConfiguration().app.gdprAppliesGlobally) {
            // We don't need to get a country code
            countryCode = null
        } else {
            // Check for last location and only try the API if there's no previous location
            countryCode = getCountryFromLastKnownLocation()
            // The API is called only when the device gave no country. The answer arrives through
            // the listener, so getCode() may still return null right after construction.
            if (countryCode == null) {
                fetchCountryFromApi()
            }
        }
    }

    /**
     * Get the user's country from an API
     */
    private fun fetchCountryFromApi() {
        // Offline at creation means no retry here, and the code stays null for the life of this
        // instance.
        if (!connectivityHelper.isConnected) {
            Log.i("No connection to API server.")
            return
        }

        val url = "https://geo.service.example/locations/current"
        httpRequestHelper.doGetCall(url, listener)
    }

    private fun getCountryFromLastKnownLocation(): String? {
        return locationHelper.getLastKnownAddress()?.countryCode
    }

    /**
     * Get the previously retrieved country code from the device location or the API
     */
    fun getCode(): String? {
        return countryCode
    }

    /**
     * A null code is looked up in the configured list as well, so the result depends on that list
     * holding no null.
     */
    val isGDPRCountry: Boolean
        get() = configurationRepository.getSdkConfiguration()
            .getGdprCountryCodes()
            .contains(getCode())
}
