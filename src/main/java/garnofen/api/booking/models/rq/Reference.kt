package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

/**
 * Data class of string attributes with no Serializable marker. dateTime, amount and currencyCode
 * default to null, but url has no default, so positional calls must still supply it.
 */
data class Reference(
        @SerializedName("@Type")
        var type: String,
        @SerializedName("@id")
        var id: String?,
        @SerializedName("@ID_Context")
        var idContext: String,
        @SerializedName("@DateTime")
        var dateTime: String? = null,
        @SerializedName("@URL")
        var url: String?,
        @SerializedName("@Amount")
        var amount: String? = null,
        @SerializedName("@CurrencyCode")
        var currencyCode: String? = null
)
