package garnofen.api.ota.common.locations.iata

import com.google.gson.annotations.SerializedName

// Defaults to a placeholder code when none is given
class CountryName(
    @SerializedName("@Code") val code: String? = "[COUNTRYNAMECODE]"
)
