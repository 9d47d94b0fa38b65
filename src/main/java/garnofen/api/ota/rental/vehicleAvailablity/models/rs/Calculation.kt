/*
 * Gson model holding one optional Applicability string, defaulting to null.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Calculation(
    @SerializedName("Applicability")
    var applicability: String? = null)
