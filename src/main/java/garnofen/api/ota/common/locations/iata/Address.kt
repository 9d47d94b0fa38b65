/*
 * Gson model of an address whose only field is the country name.
 */
package garnofen.api.ota.common.locations.iata

import com.google.gson.annotations.SerializedName

class Address(
    @SerializedName("CountryName") val countryName: CountryName? = CountryName()
)
