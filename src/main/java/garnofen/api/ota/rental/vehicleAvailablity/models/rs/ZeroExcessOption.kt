/*
 * Gson model holding the ID field of a zero excess option.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class ZeroExcessOption(
    @SerializedName("ID")
    val id: String? = ""
)
