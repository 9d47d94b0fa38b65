package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * One supplier's offers: the vendor, its info and its vehicles. The first element of a list may
 * come wrapped in one more VehVendorAvail, held in velVendorAvail.
 */
class VehVendorAvail(
    @SerializedName("Vendor")
    @JsonAdapter(ForceObjectAdapter::class)
    val vendor: Vendor,
    @SerializedName("Info")
    @JsonAdapter(ForceObjectAdapter::class)
    val info: Info,
    @SerializedName("VehAvails")
    @JsonAdapter(ForceListAdapter::class)
    val _vehAvails: ArrayList<VehAvail>? = null,
    @SerializedName("VehVendorAvail")
    @JsonAdapter(ForceObjectAdapter::class)
    val velVendorAvail: VehVendorAvail? = null
) {
    val vehAvails
        get() = _vehAvails?.also {
            if (it.size > 0) it[0].vehAvail?.let { child -> it[0] = child }
        }
}
