package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The payment card's extensions: the 3-D Secure version.
 */
class TPA_Extensions(
        @SerializedName("ThreeDsVersion")
        var threeDSVersion: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
