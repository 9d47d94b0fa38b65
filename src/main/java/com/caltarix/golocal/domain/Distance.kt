/*
 * Distance to a destination; Gson reads the number from the JSON key "distance".
 */
package com.caltarix.golocal.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Distance(
    @SerializedName("distance") val value: Float,
    val unit: DistanceUnit
) : Serializable
