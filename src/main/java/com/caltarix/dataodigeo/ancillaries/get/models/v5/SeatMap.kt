/*
 * One section's cabins, read from the JSON key cabin, plus an optional legend.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName

data class SeatMap(
    @SerializedName("section") var section: Int,
    @SerializedName("cabin") var cabins: List<Cabin>,
    @SerializedName("legend") var legend: Legend?
)
