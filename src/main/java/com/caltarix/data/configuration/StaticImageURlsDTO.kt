/*
 * Holds three image URL strings that Gson fills from the airlineLogos, myTrips and countries keys.
 */
package com.caltarix.data.configuration

import com.google.gson.annotations.SerializedName

data class StaticImageURlsDTO(
    @SerializedName("airlineLogos") val airlineLogos: String,
    @SerializedName("myTrips") val myTrips: String,
    @SerializedName("countries") val countries: String
)
