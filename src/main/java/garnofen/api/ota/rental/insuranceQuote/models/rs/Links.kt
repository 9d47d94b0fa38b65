/*
 * Gson model that groups links under an order number. The Link key is read through
 * ForceListAdapter into an ArrayList of Link.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class Links(
    @SerializedName("OrderID")
    var orderID: Int,
    @SerializedName("Link")
    @JsonAdapter(value = ForceListAdapter::class)
    val links: ArrayList<Link>
)
