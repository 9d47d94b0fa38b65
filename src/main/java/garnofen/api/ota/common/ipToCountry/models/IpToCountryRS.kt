package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Response holding a single Config; it stays null when the key is absent.
 */
class IpToCountryRS constructor(
    @field:JsonAdapter(ForceObjectAdapter::class)
    // Config may arrive wrapped in an array; the adapter forces a single object
    @field:SerializedName("Config") val config: Config? = null
)
