/*
 * Holds the matched locations of a location search response, read by Gson from VehMatchedLocs
 * through ForceObjectAdapter.
 */
package garnofen.api.ota.common.locations.search

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class LocationSearchRS(

    @SerializedName("VehMatchedLocs")
    @JsonAdapter(ForceObjectAdapter::class)
    val matchedLocations: VehMatchedLocs? = null
)
