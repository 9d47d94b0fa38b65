package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Gateway(
        @SerializedName("@ECI")
        var eci: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
