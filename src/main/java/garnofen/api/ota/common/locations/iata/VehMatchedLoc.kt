/*
 * One matched location in a search reply, holding its LocationDetail, which is read through
 * ForceObjectAdapter.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehMatchedLoc(
    @SerializedName("LocationDetail") @JsonAdapter(ForceObjectAdapter::class)
    val locationDetail: LocationDetail? = null

)
