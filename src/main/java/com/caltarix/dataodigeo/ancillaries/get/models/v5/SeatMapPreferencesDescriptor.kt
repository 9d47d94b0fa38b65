/*
 * Links a segment number to the list of seat maps offered for it.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName

data class SeatMapPreferencesDescriptor(
    @SerializedName("segment") var segment: Int,
    @SerializedName("seatMap") var seatMap: List<SeatMap>
)
