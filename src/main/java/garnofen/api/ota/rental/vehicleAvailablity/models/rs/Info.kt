/*
 * Gson model for the Info object of a vehicle availability response, with TPA_Extensions forced to
 * a single object and LocationDetails forced to a list. Reading locationDetails may change the
 * backing list, because it swaps the first entry for the LocationDetail nested inside it.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data model class for Info object inside vehicle availability response
 *
 */

data class Info(
    @SerializedName(value = "TPA_Extensions")
    @JsonAdapter(ForceObjectAdapter::class)
    var tpaExtensions: InfoTPAExtensions? = null,

    @SerializedName("LocationDetails")
    @JsonAdapter(value = ForceListAdapter::class)
    val _locationDetails: ArrayList<LocationDetails>? = null
) {
    // This value can be defined as an array
    val locationDetails: ArrayList<LocationDetails>?
        get() {

            // A null or empty list is returned unchanged.
            _locationDetails?.let { locationDetails ->
                if (locationDetails.size > 0) {
                    with(locationDetails) {
                        // Only index 0 is unwrapped, and only one nesting level per read.
                        this[0].locationDetail?.let {
                            set(0, it)
                        }
                    }
                }
            }

            // This is the same list object as _locationDetails, so the swap also shows through
            // that field.
            return _locationDetails
        }
}
