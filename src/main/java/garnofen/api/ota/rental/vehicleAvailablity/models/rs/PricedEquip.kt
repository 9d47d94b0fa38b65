package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data model class for PricedEquip.
 *
 */
class PricedEquip(
    @SerializedName("PricedEquip")
    @JsonAdapter(ForceObjectAdapter::class)
    val pricedEquip: PricedEquip? = null,
    @SerializedName("Equipment")
    @JsonAdapter(ForceObjectAdapter::class)
    val equipment: Equipment?,
    @SerializedName("Charge")
    @JsonAdapter(ForceObjectAdapter::class)
    val charge: PricedCoverageCharge?
)
