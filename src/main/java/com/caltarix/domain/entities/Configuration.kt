/*
 * Holds brand, booking-flow, passenger-limit, market, carrier and cabin settings in one data
 * class; the passenger defaults, current market and persuasive flag are mutable and can change
 * after creation.
 */
package com.caltarix.domain.entities

import com.caltarix.domain.entities.dc.CabinClass

data class Configuration(
    val brand: String,
    val brandVisualName: String,
    val brandPrefix: String,
    val appStoreURL: String,
    val hotelsAID: String,
    val hotelsURL: String,
    val flowSequence: List<Step>,
    val maxNumberOfLegs: Int,
    val minNumberOfLegs: Int,
    var defaultNumberOfAdults: Int,
    var defaultNumberOfChildren: Int,
    var defaultNumberOfInfants: Int,
    val maxInfantPerAdult: Int,
    val maxChildrenPerAdult: Int,
    val maxNumberOfPassengers: Int,
    val staticImageURls: StaticImageURLs,
    val marketDefault: String,
    val hotelsLabel: String,
    val carriers: List<Carrier>,
    val markets: List<Market>,
    var currentMarket: Market,
    val cabinClasses: List<CabinClass>,
    val brandKey: String,
    val prodDomain: String,
    var hasToShowPersuasive: Boolean = false
) {

    /**
     * Stays null until updateUserAgent runs. It is declared in the class body, so equals,
     * hashCode, copy and toString ignore it.
     */
    private var userAgent: String? = null

    fun updateUserAgent() {
        // Reads the JVM system property http.agent, which yields null when the property is unset.
        userAgent = System.getProperty("http.agent")
    }
}
