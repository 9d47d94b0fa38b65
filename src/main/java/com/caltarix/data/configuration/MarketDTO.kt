/*
 * Describes one market's settings as Gson reads them from JSON, with each @SerializedName key
 * filling the property it precedes. Several property names differ from their keys:
 * residentScenarios fills residentItineraries, prime fills isPrime, and
 * crossSellingSearchResultsHotelsUrl fills xSellingSearchResultsHotelsUrl. A property can
 * therefore be renamed freely, but changing a key stops that field being filled. Only cO2policyURL
 * and xSellingSearchResultsHotelsUrl are var, so they alone can be reassigned after parsing.
 */
package com.caltarix.data.configuration

import com.google.gson.annotations.SerializedName
import com.caltarix.domain.entities.ResidentItinerary

/**
 * Silences the LongParameterList check, because the constructor carries one parameter for each
 * market JSON key.
 */
@Suppress("LongParameterList")
data class MarketDTO(
    @SerializedName("website") val website: String,
    @SerializedName("language") val language: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("needsToDisplayCO2") val needsToDisplayCO2: Boolean = false,
    @SerializedName("cO2policyURL") var cO2policyURL: String? = null,
    @SerializedName("currency") val currency: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("marketId") val marketId: String,
    @SerializedName("twitterUser") val twitterUser: String? = null,
    @SerializedName("residentScenarios") val residentItineraries: List<ResidentItinerary>? = null,
    @SerializedName("gaCustomDim") val gaCustomDim: String,
    @SerializedName("needsExplicitAcceptance") val needsExplicitAcceptance: Boolean = false,
    @SerializedName("stateList") val stateList: String? = null,
    @SerializedName("timeFormat") val timeFormat: String? = null,
    @SerializedName("needsToDisplayInsuranceEuropeanConditions") val isNeedsToDisplayInsuranceEuropeanConditions: Boolean = false,
    @SerializedName("trackingId") val trackingId: String,
    @SerializedName("xSellingMarketKey") val xSellingMarketKey: String? = null,
    @SerializedName(value = "crossSellingSearchResultsHotelsUrl") var xSellingSearchResultsHotelsUrl: String? = null,
    @SerializedName(value = "refundProgressURL") val refundProgressURL: String? = null,
    @SerializedName("prime") val isPrime: Boolean,
    @SerializedName("car") val car: CarDTO? = null
)
