/*
 * Holds the matches of an IATASearchRS; the field is a single VehMatchedLoc, not a list.
 */
package garnofen.api.ota.common.locations.iata

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehMatchedLocs(
    @SerializedName("VehMatchedLoc") @JsonAdapter(ForceObjectAdapter::class)
    val matchedLocation: VehMatchedLoc? = null
)
