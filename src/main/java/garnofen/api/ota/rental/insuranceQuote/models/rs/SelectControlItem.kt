/*
 * Holds one SelectControl option: its Key, a DefaultValue flag, and a label read from the "#text"
 * key.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelectControlItem(
    @SerializedName("Key") val key: String? = null,
    @SerializedName("DefaultValue") val defaultValue: Boolean? = null,
    @SerializedName("#text") val text: String? = null
)
