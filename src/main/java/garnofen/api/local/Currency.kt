/*
 * One currency's name and ISO code, read from the "ISO" key.
 */
package garnofen.api.local

import com.google.gson.annotations.SerializedName

data class Currency (
    var currencyName: String,
    @SerializedName("ISO")
    var iso: String
)
