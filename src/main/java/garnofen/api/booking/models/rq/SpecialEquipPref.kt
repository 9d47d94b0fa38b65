package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One selected extra: its equipment code and how many are wanted.
 */
class SpecialEquipPref(
        @SerializedName("@EquipType")
        var name: String?,
        @SerializedName("@Quantity")
        var quantity: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
