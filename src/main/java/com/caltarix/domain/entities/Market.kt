/*
 * Holds one market's settings as a data record. Only the CO2 display flag and the refund progress
 * URL can change after construction. The locale entity is built from the locale string unless a
 * value is passed in.
 */
package com.caltarix.domain.entities

import com.caltarix.domain.data.LocaleEntity

/**
 * The JvmName on the CO2 flag's setter makes Java callers see it as setNeedsToDisplayCO2.
 */
data class Market(val website: String,
                  val language: String,
                  val locale: String,
                  @set:JvmName("setNeedsToDisplayCO2") var needsToDisplayCO2:Boolean = false,
                  val cO2policyURL: String? = null,
                  val currency: String,
                  val fullName: String,
                  val marketId: String,
                  val twitterUser: String? = null,
                  val residentItineraries: List<ResidentItinerary>? = null,
                  val gaCustomDim: String,
                  val  needsExplicitAcceptance: Boolean = false,
                  val stateList: String? = null,
                  val timeFormat: String? = null,
                  val isNeedsToDisplayInsuranceEuropeanConditions: Boolean = false,
                  val trackingId:String,
                  val xSellingMarketKey: String? = null,
                  val xSellingSearchResultsHotelsUrl: String? = null,
                  val localeEntity: LocaleEntity = LocaleEntity(locale),
                  var refundProgressUrl: String? = null,
                  val isPrime: Boolean,
                  val car: Car?) {

    /**
     * Returns false for both a null and an empty list. The smart cast after the null check works
     * because stateList is a val.
     */
    fun hasStateList() = stateList != null && stateList.isNotEmpty()
}
