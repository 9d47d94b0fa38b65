/*
 * Renders a supplier block for one availability item: the supplier logo plus, when RatingsUseCase
 * enables ratings, either a star rating or a bold one-decimal score out of ten. setupSupplier is
 * the entry point; it asks the use case for the rating type and picks one of the two private
 * renderers, each of which reads its value from the same use case.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.databinding.CtCarBlockRatingBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase

class SupplierRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated by the view-binding delegate, which this view's code reaches only through this
     * property.
     */
    private val binding: CtCarBlockRatingBinding by viewBinding(CreateMethod.INFLATE, false)

    fun setupSupplier(car: AvailabilityItem, ratingsUseCase: RatingsUseCase) {
        val sl = binding.supplierLogo

        // With ratings disabled neither rating view is touched, but the logo below still loads.
        if (ratingsUseCase.enableRatings()) {
            // Any type other than "STARS", including null, falls through to the decimal score.
            when (ratingsUseCase.ratingType()) {
                "STARS" -> {
                    starsRating(ratingsUseCase, car)
                }
                else -> {
                    decimalRating(ratingsUseCase, car)
                }
            }
        }

        ImageWrapper.loadSupplierLogo(sl, car)
    }

    private fun decimalRating(ruc: RatingsUseCase, item: AvailabilityItem) {
        binding.supplierRating.let {
            val value = ruc.decimalRating(item)
            // A rating of zero or below hides the view.
            if (value > 0) {
                val ssb = SpannableStringBuilder()
                val bss = StyleSpan(Typeface.BOLD)
                val start = ssb.length
                // Uses one decimal with grouping in the default locale, so 7.86 becomes "7.9".
                ssb.append(String.format("%1$,.1f", value))
                // The exclusive end keeps the text appended next out of the bold span, so only the
                // number is bold.
                ssb.setSpan(bss, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(" ")
                // Fills the template with a localised 10, giving the score's maximum after the
                // space.
                ssb.append(context.getString(R.string.rating_max_value_template, 10.toLocalisedString()))
                it.text = SpannedString(ssb)
                it.isVisible = true
            } else {
                it.isVisible = false
            }
        }
    }

    private fun starsRating(ruc: RatingsUseCase, item: AvailabilityItem) {
        binding.starRating.let {
            val numOfStars = ruc.starRating(item)
            // A count of zero or below leaves the star view's visibility as it was.
            if (numOfStars > 0) {
                it.rating = numOfStars.toFloat()
                it.isVisible = true
            }
        }
    }
}
