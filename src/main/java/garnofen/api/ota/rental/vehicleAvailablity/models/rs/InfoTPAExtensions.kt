package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Supplier-level extensions of a vendor's offer: reviews, logo, booking engine settings,
 * preferred supplier action and cancellation policy.
 */
data class InfoTPAExtensions(
    @SerializedName("CustomerReviews")
    @JsonAdapter(ForceObjectAdapter::class)
    val customerReviews: CustomerReviews? = null,
    @SerializedName("VendorPictureURL")
    @JsonAdapter(ForceObjectAdapter::class)
    val vendorPictureURL: VendorPictureURL? = null,
    @SerializedName("BookEngine")
    @JsonAdapter(ForceObjectAdapter::class)
    val bookEngine: BookEngine? = null,
    @SerializedName("PreferredSupplier")
    @JsonAdapter(ForceObjectAdapter::class)
    val preferredSupplier: PreferredSupplier? = null,
    @SerializedName("CancellationPolicy")
    @JsonAdapter(ForceObjectAdapter::class)
    val cancellationPolicy: CancellationPolicy? = null
)
