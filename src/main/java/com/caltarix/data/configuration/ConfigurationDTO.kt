/*
 * Describes the app configuration as read from JSON by Gson: brand and store links, the ordered
 * flow steps, limits and defaults for legs and passengers, static image URLs, and the list of
 * markets with a default market. Each property is bound to its JSON key by SerializedName, so a
 * Kotlin property can be renamed while the annotation keeps the key.
 */
package com.caltarix.data.configuration

import com.google.gson.annotations.SerializedName

/**
 * Nested StaticImageURlsDTO and MarketDTO values are filled in the same deserialization pass.
 */
data class ConfigurationDTO(
    @SerializedName("brand") val brand: String,
    @SerializedName("brandVisualName") val brandVisualName: String,
    @SerializedName("brandPrefix") val brandPrefix: String,
    @SerializedName("appStoreURL") val appStoreURL: String,
    @SerializedName("hotelsAID") val hotelsAID: String,
    @SerializedName("hotelsURL") val hotelsURL: String,
    @SerializedName("flowSequence") val flowSequence: List<String>,
    @SerializedName("maxNumberOfLegs") val maxNumberOfLegs: Int,
    @SerializedName("minNumberOfLegs") val minNumberOfLegs: Int,
    @SerializedName("defaultNumberOfAdults") val defaultNumberOfAdults: Int,
    @SerializedName("defaultNumberOfChildren") val defaultNumberOfChildren: Int,
    @SerializedName("defaultNumberOfInfants") val defaultNumberOfInfants: Int,
    @SerializedName("maxInfantPerAdult") val maxInfantPerAdult: Int,
    @SerializedName("maxChildrenPerAdult") val maxChildrenPerAdult: Int,
    @SerializedName("maxNumberOfPassengers") val maxNumberOfPassengers: Int,
    @SerializedName("staticImageURls") val staticImageURls: StaticImageURlsDTO,
    @SerializedName("marketDefault") val marketDefault: String,
    @SerializedName("hotelsLabel") val hotelsLabel: String,
    @SerializedName("markets") val markets: List<MarketDTO>
)
