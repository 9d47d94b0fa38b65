/*
 * Maps the core of one availability offer: its status, rate, vehicle, reference, extensions, and
 * lists of equipment and fees. The pricedEquips and fees getters change their backing lists in
 * place, so reading either getter changes what _pricedEquips or _fees hold.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehAvailCore {

    @SerializedName("Status")
    val status: String? = null

    @SerializedName("RentalRate")
    @JsonAdapter(ForceObjectAdapter::class)
    val rentalRate: RentalRate? = null

    @SerializedName("Vehicle")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehicle: Vehicle? = null

    @SerializedName("Reference")
    @JsonAdapter(ForceObjectAdapter::class)
    val reference: Reference? = null

    /**
     * Unlike the other fields, this one is declared var, so holders of this object can replace the
     * extensions block after parsing.
     */
    @SerializedName("TPA_Extensions")
    @JsonAdapter(ForceObjectAdapter::class)
    var tpaExtensions: TPAExtensions? = null

    @SerializedName("PricedEquips")
    @JsonAdapter(ForceListAdapter::class)
    val _pricedEquips: ArrayList<PricedEquip>? = null

    // Replaces the first element with its nested child, if it has one
    val pricedEquips
        get() = _pricedEquips?.also {
            // Each read can unwrap one more level if the new first element also carries a
            // pricedEquip.
            if (it.size > 0) it[0].pricedEquip?.let { child -> it[0] = child }
        }

    @SerializedName("Fees")
    @JsonAdapter(ForceListAdapter::class)
    val _fees: ArrayList<Fee>? = null

    // Replaces the first element with its nested child, if it has one
    val fees
        get() = _fees?.also { if (it.size > 0) it[0].fee?.let { child -> it[0] = child } }
}
