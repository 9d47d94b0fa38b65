package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The 3-D Secure results of the card payment.
 */
class Results(
        @SerializedName("@CAVV")
        var cavv: String?,
        @SerializedName("@TransactionID")
        var transactionId: String?,
        @SerializedName("@XID")
        var xid: String?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
