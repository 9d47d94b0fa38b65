/*
 * Holds the transportation code, number and operating company as a Serializable object whose Gson
 * keys come from SerializedName, not from the property names.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArrivalDetails(
        @SerializedName("@TransportationCode")
        var transportationCode: String?,
        @SerializedName("@Number")
        var number: String?,
        @SerializedName("OperatingCompany")
        var operatingCompany: String?) : Serializable{
    companion object {
        private const val serialVersionUID: Long = -4608295668871721702L
    }
}
