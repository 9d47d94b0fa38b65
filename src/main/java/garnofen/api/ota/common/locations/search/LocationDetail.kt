package garnofen.api.ota.common.locations.search

import com.google.gson.annotations.SerializedName

/**
 * Attribute names carry a leading "@" to match the XML-attribute keys in the JSON. Every field
 * defaults when absent; airportCode defaults to "", and type defaults to "8".
 */
data class LocationDetail(
    @SerializedName("@Name")
    val name: String? = null,

    @SerializedName("@Code")
    val code: String? = null,

    @SerializedName("@CountryCode")
    val countryCode: String? = null,

    @SerializedName("@AirportCode")
    val airportCode: String = "",

    @SerializedName("@ExternalLocId")
    val externalId: String? = null,

    @SerializedName("@Lat")
    val lat: String? = null,

    @SerializedName("@Lng")
    val lng: String? = null,

    @SerializedName("@Type")
    val type: String = "8"
)
