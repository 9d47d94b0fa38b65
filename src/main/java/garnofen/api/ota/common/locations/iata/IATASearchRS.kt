/*
 * Gson root of an IATA location search reply, which nests VehMatchedLocs, then VehMatchedLoc, then
 * LocationDetail.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Stays null when the "VehMatchedLocs" key is absent; it is read through ForceObjectAdapter.
 */
class IATASearchRS(
    @SerializedName("VehMatchedLocs")
    @JsonAdapter(ForceObjectAdapter::class)
    val matchedLocations: VehMatchedLocs? = null
)
