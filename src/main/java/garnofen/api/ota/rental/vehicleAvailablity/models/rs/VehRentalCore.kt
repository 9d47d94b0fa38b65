/*
 * Maps pickup and return times as raw strings, and both locations, which share the PickUpLocation
 * type. The location parameters have no defaults, so Kotlin callers must pass them.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehRentalCore(
    @SerializedName("PickUpDateTime")
    val pickupDateTime: String? = null,

    @SerializedName("ReturnDateTime")
    val returnDateTime: String? = null,

    @SerializedName("PickUpLocation")
    @JsonAdapter(ForceObjectAdapter::class)
    val pickUpLocation: PickUpLocation?,

    @SerializedName("ReturnLocation")
    @JsonAdapter(ForceObjectAdapter::class)
    val returnLocation: PickUpLocation?
)
