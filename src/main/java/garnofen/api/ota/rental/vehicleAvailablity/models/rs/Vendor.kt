/*
 * Gson model holding the vendor's CompanyShortName from the availability response JSON.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

class Vendor(
    @SerializedName("CompanyShortName")
    val companyShortName: String? = null
)
