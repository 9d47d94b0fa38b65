/*
 * Describes one nearby destination as parsed by Gson: the JSON keys "location" and
 * "distanceFromOrigin" fill city and distance, while products keeps its own name. Because it is
 * Serializable, City and ProductType must also be serializable when an instance is written.
 */
package com.caltarix.golocal.domain

import com.google.gson.annotations.SerializedName
import com.caltarix.domain.entities.geo.City
import java.io.Serializable

data class Destination(
    @SerializedName("location") val city: City,
    @SerializedName("distanceFromOrigin") val distance: Distance,
    val products: List<ProductType>
) : Serializable
