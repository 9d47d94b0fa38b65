/*
 * Gson model binding an address's AddressLine, Remark and nested CountryName JSON keys to
 * non-nullable properties.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("AddressLine")
    val addressLine: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("CountryName")
    val countryName: CountryName)
