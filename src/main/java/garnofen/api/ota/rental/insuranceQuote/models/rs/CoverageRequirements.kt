/*
 * Gson wrapper that holds one CoverageRequirement under that JSON key, read through
 * ForceObjectAdapter; the property is nullable and has no default.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class CoverageRequirements constructor
(
        @SerializedName("CoverageRequirement")
        @JsonAdapter(ForceObjectAdapter::class)
        val coverageRequirement: CoverageRequirement?
)
