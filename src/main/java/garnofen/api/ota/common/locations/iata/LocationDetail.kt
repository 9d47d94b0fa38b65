/*
 * Gson model of one location, with its code, name and address read from the keys "@Code", "@Name"
 * and "Address".
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Only the address goes through ForceObjectAdapter; code and name are plain strings.
 */
class LocationDetail(
    @SerializedName("@Code") val code: String? = null,
    @SerializedName("@Name") val name: String? = null,
    @SerializedName("Address")
    @JsonAdapter(ForceObjectAdapter::class)
    val address: Address? = null
)
