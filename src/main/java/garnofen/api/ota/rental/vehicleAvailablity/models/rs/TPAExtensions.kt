/*
 * Holds the TPA_Extensions block of a vehicle availability response as nullable fields mapped by
 * Gson. Each field defaults to null when its key is absent. Most fields are read through
 * ForceObjectAdapter or ForceListAdapter, while Deposit and DebitCard use Gson's default handling.
 * The specialOffers getter changes the stored list in place: [A with offer B, C] becomes [B, C],
 * so _specialOffers holds B as well.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy cover only the constructor properties, so the
 * specialOffers getter plays no part in them. Each read of the getter can unwrap one more level if
 * the new first element also has an offer.
 */
data class TPAExtensions(

    @SerializedName("FuelPolicy")
    @JsonAdapter(ForceObjectAdapter::class)
    val fuelPolicy: FuelPolicy? = null,

    @SerializedName("Config")
    @JsonAdapter(ForceObjectAdapter::class)
    val config: Config? = null,

    @SerializedName("Duration")
    @JsonAdapter(ForceObjectAdapter::class)
    val duration: Duration? = null,

    @SerializedName("UpSell")
    @JsonAdapter(ForceObjectAdapter::class)
    val upSell: UpSell? = null,

    @SerializedName("MerchandisingTag")
    @JsonAdapter(ForceListAdapter::class)
    val merchandisingTag: ArrayList<MerchandisingTag>? = null,

    @SerializedName("SpecialOffers")
    @JsonAdapter(ForceListAdapter::class)
    val _specialOffers: ArrayList<Offer>? = null,

    @SerializedName("Fleet")
    @JsonAdapter(ForceObjectAdapter::class)
    val fleet: Fleet? = null,

    @SerializedName("VehMakeModel")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehMakeModel: VehMakeModel? = null,

    @SerializedName("Shadow")
    @JsonAdapter(ForceObjectAdapter::class)
    val shadow: VehShadow? = null,

    @SerializedName("Distance")
    @JsonAdapter(ForceObjectAdapter::class)
    val distance: Distance? = null,

    @SerializedName("Deposit")
    val deposit: Deposit? = null,

    @SerializedName("DebitCard")
    val debitCard: DebitCard? = null,

    @SerializedName("ZeroExcessOption")
    @JsonAdapter(ForceObjectAdapter::class)
    val zeroExcessOption: ZeroExcessOption? = null,

    @SerializedName("Loyalty")
    @JsonAdapter(ForceObjectAdapter::class)
    val loyalty: Loyalty? = null
) {
    // Replaces the first element with its nested child, if it has one
    val specialOffers
        get() = _specialOffers?.also { if (it.size > 0) it[0].offer?.let { child -> it[0] = child } }
}
