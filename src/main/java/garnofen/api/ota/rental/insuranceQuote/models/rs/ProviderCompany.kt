/*
 * Holds a provider's short name and department, both nullable strings read by Gson.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

data class ProviderCompany(
    @SerializedName("CompanyShortName")
    val companyShortName: String?,
    @SerializedName("Department")
    val department: String?
)
