/*
 * A custom FrameLayout that fills a supplier rating panel from one VehicleRatingUiData. bind
 * pushes each field into the inflated views in turn: a banded label with a bold score out of 10,
 * the supplier logo, the review count, a per-category list through VehicleRatingsAdapter and the
 * waiting time in minutes. bind may be called again, and each call replaces every text and
 * installs a new adapter.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.text.bold

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtRatingsViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleRatingsAdapter

class VehicleSupplierRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate inflates the layout itself instead of finding views that already exist.
     */
    private val binding: CtRatingsViewBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    fun bind(uiData: VehicleRatingUiData) {
        with(binding) {
            showOverallRating(uiData.overallReview)
            showSupplierLogo(uiData.supplierLogo)
            showCustomerRatings(uiData.totalReviews)
            ratingsRecyclerView.adapter = VehicleRatingsAdapter(uiData.ratings)
            showWaitingTime(uiData.waitingTime)
        }
    }

    private fun showSupplierLogo(logo: String) {
        ImageWrapper.loadSupplierLogo(binding.supplierLogoRating, logo)
    }

    private fun showOverallRating(rating: Double) {
        with(binding) {
            // The result reads as the band label, a space, then a bold part holding the formatted
            // score, a space and the maximum text, wrapped as an immutable SpannedString.
            supplierRatingTv.text = SpannableStringBuilder()
                .append(getRatingText(rating))
                .append(" ")
                .bold {
                    append(UnitsConverter.formatRating(rating))
                    append(" ")
                    // The maximum is always the localised 10, so the score is shown on a fixed
                    // ten-point scale.
                    append(context.getString(R.string.rating_max_value_template, 10.toLocalisedString()))
                }
                .let(::SpannedString)
        }
    }

    /**
     * Checks run top down, so 5.9 gives average, 6.0 gives good and 7.0 or more gives excellent.
     */
    private fun getRatingText(rating: Double) = when {
        rating < 6.0 -> context.getString(R.string.supplier_average)
        rating < 7.0 -> context.getString(R.string.supplier_good)
        else -> context.getString(R.string.supplier_excellent)
    }

    private fun showCustomerRatings(reviews: Int) {
        // The literal "%@" token is replaced rather than using format arguments, so if the
        // resource lacks that token the count never appears.
        binding.supplierScoreReviews.text =
            context.getString(R.string.customer_ratings)
                .replace("%@", reviews.toLocalisedString())
    }

    private fun showWaitingTime(waitingTime: Int) {
        val waitTimeLabel = context.getString(R.string.supplier_waiting)
        val waitTimePlaceholder = context.getString(R.string.mins_placeholder)
        // For a waiting time of 15 the text is the label, a colon, the localised 15 and the
        // minutes placeholder.
        binding.waitingTimeTv.text = "$waitTimeLabel: ${waitingTime.toLocalisedString()} $waitTimePlaceholder"
    }
}
