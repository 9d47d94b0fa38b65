/*
 * Payment card data: card code, expiry, holder name, number and series containers, 3-D Secure and
 * extension blocks, each under a SerializedName key.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * includePSD2Data is a non-null Boolean with no SerializedName, so it keeps its own property name.
 */
class RentalPaymentCard(@SerializedName("@CardCode") var cardCode: String?, @SerializedName("@ExpireDate") var expireDate: String?, @SerializedName("CardHolderName") var cardHolderName: String?, @SerializedName("CardNumber") var cardNumber: PlainTextContainer?, @SerializedName("SeriesCode") var seriesCode: PlainTextContainer?, @SerializedName("ThreeDomainSecurity") var threeDomainSecurity: ThreeDomainSecurity?, @SerializedName("TPA_Extensions") var tpaExtensions: TPA_Extensions?, var includePSD2Data: Boolean) : Serializable {
    companion object {
        const val serialVersionUID: Long = 6422012776451821649

    }
}
