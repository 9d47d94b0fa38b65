/*
 * Gson model mapping JSON endpointsList to list, with version defaulting to one.
 */
package com.caltarix.data.net.model

import com.google.gson.annotations.SerializedName

data class EndPointsList(
    @SerializedName("version")
    val version: Int = 1,
    @SerializedName("endpointsList")
    var list: List<EndPoint> = emptyList()
)
