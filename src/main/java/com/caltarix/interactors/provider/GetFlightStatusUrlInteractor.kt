/*
 * Builds a flight-status web address: the base URL comes from a localizable string, then query
 * parameters for locale, optional airport code, cid and an optional header flag are appended in a
 * fixed order.
 */
package com.caltarix.interactors.provider

import com.caltarix.domain.entities.Market
import com.caltarix.interactors.GetLocalizablesInteractor

class GetFlightStatusUrlInteractor(
    market: Market,
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    /**
     * Computed once at construction from the market, e.g. language "en" and marketId "gb" give
     * "en_GB".
     */
    val provideLocale = String.format("%s_%s", market.language, market.marketId.uppercase())

    fun getUrl(
        iataCode: String? = null,
        cid: String? = null,
        showHeader: Boolean? = false
    ): String {
        // The lang and cid parameters are always present. The airport parameter is added only for
        // a non-null iataCode. The header parameter is added only when showHeader is true, since
        // false and null both give "".
        return "${getLocalizablesInteractor.getString(TRACK_ANY_FLIGHT_BASE_URL)}" +
            "?$PARAM_LANG=$provideLocale" +
            "${if (iataCode == null) "" else "&$PARAM_IATA_CODE=$iataCode"}" +
            "&$PARAM_CID=$cid" +
            "${showHeader?.let { if (it) "&$PARAM_HEADER=on" else "" }.orEmpty()}"
    }

    companion object {
        const val TRACK_ANY_FLIGHT_BASE_URL = "flightstatus_track_any_flight_url"
        private const val PARAM_LANG = "lang"
        private const val PARAM_IATA_CODE = "currentAirport"
        private const val PARAM_CID = "cid"
        private const val PARAM_HEADER = "header"
    }
}
