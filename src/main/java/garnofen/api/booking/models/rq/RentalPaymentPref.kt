package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RentalPaymentPref(
        @SerializedName("PaymentCard")
        var paymentCard: RentalPaymentCard?) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
