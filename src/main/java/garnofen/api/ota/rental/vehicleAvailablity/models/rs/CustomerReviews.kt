/*
 * Gson model of customer review data, with every score, wait time and agent count kept as a
 * nullable string rather than a number.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CustomerReviews(
    val name: String?,
    @SerializedName("overall_review")
    val overAllReview: String?,
    @SerializedName("car_review")
    val carReview: String?,
    @SerializedName("desk_review")
    val deskReview: String?,
    @SerializedName("dropoff_review")
    val dropOffReview: String?,
    @SerializedName("price_review")
    val priceReview: String?,
    @SerializedName("pickup_review")
    val pickupReview: String?,
    @SerializedName("ave_wait_mins")
    val aveWaitMins: String?,
    @SerializedName("total_agent")
    val totalAgent: String?,
    @SerializedName("#text")
    val text: String)
