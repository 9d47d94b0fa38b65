/*
 * Gson fills locationDetail from the LocationDetail key through ForceListAdapter; the list
 * defaults to null otherwise.
 */
package garnofen.api.ota.common.locations.search

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VehMatchedLocs(
    @SerializedName("LocationDetail")
    @JsonAdapter(ForceListAdapter::class)
    var locationDetail: ArrayList<LocationDetail>? = null
)
