/*
 * Wraps one Reference, which Gson writes under the key Reference because of SerializedName.
 */
package garnofen.api.ota.rental.rentalConditions.rq

import com.google.gson.annotations.SerializedName

data class VehResRQInfo(
        @SerializedName("Reference")
        val reference: Reference
)
