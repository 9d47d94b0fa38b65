/*
 * Top-level request that gathers version, target, language, Pos and the VehResRQCore and
 * VehResRQInfo parts, each written by Gson under its SerializedName key.
 */
package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayloadRequest(
        @SerializedName("@xmlns")
        var xmlns: String?,
        @SerializedName("@Version")
        var version: String?,
        @SerializedName("@Target")
        var target: String?,
        @SerializedName("@PrimaryLangID")
        val primaryLangID: String,
        @SerializedName("POS")
        var pos: Pos?,
        @SerializedName("VehResRQCore")
        val vehResRQCore: VehResRQCore,
        @SerializedName("VehResRQInfo")
        val vehResRQInfo: VehResRQInfo) : Serializable {
    companion object {
        /**
         * Fixed so Java deserialization accepts streams written earlier; changing it makes those
         * streams fail to load.
         */
        const val serialVersionUID: Long = 3733048537194517606
    }
}
