package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class MerchandisingTag(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("#text")
    val text: String? = null
)
