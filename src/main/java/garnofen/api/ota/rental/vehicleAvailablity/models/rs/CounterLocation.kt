/*
 * Gson model wrapping a single optional Location string, null by default.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CounterLocation(
    @SerializedName("Location")
    var location: String? = null)
