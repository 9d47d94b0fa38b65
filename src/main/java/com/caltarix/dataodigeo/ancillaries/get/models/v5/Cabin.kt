/*
 * Holds one cabin of a seat map as Gson parses it: floor, seat and map row bounds, exit rows as
 * one string, and the column layout.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName

/**
 * The seats are read from the JSON key seats.
 */
data class Cabin(
    @SerializedName("floor") var floor: Int,
    @SerializedName("firstSeatsRow") var firstSeatsRow: Int,
    @SerializedName("lastSeatsRow") var lastSeatsRow: Int,
    @SerializedName("seatMapRowFrom") var seatMapRowFrom: Int,
    @SerializedName("seatMapRowTo") var seatMapRowTo: Int,
    @SerializedName("exitRows") var exitRows: String,
    @SerializedName("columnDistribution") var columnDistribution: List<String>,
    @SerializedName("seats") var seatResponses: List<SeatResponse>
)
