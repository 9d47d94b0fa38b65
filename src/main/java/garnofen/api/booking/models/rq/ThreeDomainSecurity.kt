package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ThreeDomainSecurity(
        @SerializedName("Gateway")
        var gateWay: Gateway?,
        @SerializedName("Results")
        var results: Results?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
