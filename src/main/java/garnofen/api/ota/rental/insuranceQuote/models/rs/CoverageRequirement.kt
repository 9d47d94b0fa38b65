/*
 * Gson model of one coverage requirement, read from the CoverageType and PolicyLimit JSON keys;
 * both properties are nullable and default to null.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class CoverageRequirement constructor
(
        @SerializedName("CoverageType")
        val coverageType: String? = null,
        @SerializedName("PolicyLimit")
        @JsonAdapter(ForceListAdapter::class)
        val policyLimit: ArrayList<PolicyLimit>? = null

)
