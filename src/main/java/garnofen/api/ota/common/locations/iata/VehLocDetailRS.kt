/*
 * Gson root of a location-detail reply, which wraps one LocationDetail under the "LocationDetail"
 * key.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The same LocationDetail type also sits inside VehMatchedLoc in search replies.
 */
class VehLocDetailRS(
    @SerializedName("LocationDetail")
    @JsonAdapter(ForceObjectAdapter::class)
    val locationDetail: LocationDetail? = null

)
