/*
 * Maps the top of an availability response: the rental period with its locations, plus the list of
 * availabilities for each vendor.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehAvailRSCore {
    @SerializedName("VehRentalCore")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehRentalCore: VehRentalCore? = null

    @SerializedName("VehVendorAvails")
    @JsonAdapter(ForceListAdapter::class)
    val _vehVendorAvails: ArrayList<VehVendorAvail>? = null

    // Replaces the first element with its nested child, if it has one
    val vehVendorAvails
        get() = _vehVendorAvails?.also {
            // The nested child is read through velVendorAvail. Only index 0 is ever checked, so
            // later entries keep any nested child they have.
            if (it.size > 0) it[0].velVendorAvail?.let { child -> it[0] = child }
        }

}
