package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class PickUpLocation(
    @SerializedName("CodeContext")
    val codeContext: String? = null,
    @SerializedName("LocationCode")
    val locationCode: String? = null,
    @SerializedName("Name")
    val name: String? = null
)
