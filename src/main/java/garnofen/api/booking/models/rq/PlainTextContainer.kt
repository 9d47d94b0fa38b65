package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A value sent inside a "PlainText" child element, as the card number and series code are.
 */
class PlainTextContainer(
        @SerializedName("PlainText")
        var plainText: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
