/*
 * One product in the versions listing; productName is read from the JSON key "product".
 */
package garnofen.api.cdn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product") @Expose var productName: String? = null,
    var versions: List<Version>? = null
)
