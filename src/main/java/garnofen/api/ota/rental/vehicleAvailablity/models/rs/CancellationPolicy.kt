/*
 * Gson model of a cancellation policy: optional Applicability, UnitType and Quantity strings, each
 * defaulting to null.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
    @SerializedName("Applicability")
    val applicability: String? = null,
    @SerializedName("UnitType")
    val unitType: String? = null,
    @SerializedName("Quantity")
    val quantity: String? = null)
