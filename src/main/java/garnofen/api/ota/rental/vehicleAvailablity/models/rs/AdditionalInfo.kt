/*
 * Gson model pairing an optional CounterLocation with optional TPA_Extensions data, both null by
 * default.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("CounterLocation")
    var counterLocation: CounterLocation? = null,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions? = null)
