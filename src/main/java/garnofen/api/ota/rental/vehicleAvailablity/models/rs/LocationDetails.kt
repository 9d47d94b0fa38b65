package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data model class for LocationDetails.
 *
 */
data class LocationDetails(
    @SerializedName("LocationDetail")
    var locationDetail: LocationDetails? = null,
    @SerializedName("AdditionalInfo")
    @JsonAdapter(ForceObjectAdapter::class)
    var additionalInfo: AdditionalInfo? = null,
    @SerializedName("AtAirport")
    var atAirport: String? = null,
    @SerializedName("Address")
    val address: Address? = null,
    @SerializedName("Code")
    val code: String? = null
)
