/*
 * Gson model carrying a country's Code as a non-nullable string.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CountryName(
    @SerializedName("Code")
    val code: String
)
