/*
 * Wraps one vehicle availability entry: core rate and vehicle data, extra info, and an optional
 * nested VehAvail of the same type, all read through ForceObjectAdapter.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehAvail(

    @SerializedName("VehAvailCore")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehAvailCore: VehAvailCore? = null,

    @SerializedName("VehAvailInfo")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehAvailInfo: VehAvailInfo? = null,

    @SerializedName("VehAvail")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehAvail: VehAvail? = null
)
