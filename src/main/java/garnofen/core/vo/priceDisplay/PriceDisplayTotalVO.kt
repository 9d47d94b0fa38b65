/*
 * Builds the total-price text for a price block and a subtitle that depends on rental length and
 * cash treatment. With a discount, the pre-discount price is struck through and coloured, followed
 * by a space and then the total in bold. Without one, only the plain total is shown. The subtitle
 * uses a voucher string when isCustomCashTreatment is set and a price string otherwise, each in a
 * single-day or day-count form.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import garnofen.core.R
import garnofen.core.utils.Languages

class PriceDisplayTotalVO(private val totalPrice: String,
                          private val localisedTotalPriceBeforeDiscount: String,
                          private val hasDiscount: Boolean,
                          private val duration: Int,
                          private val isCustomCashTreatment: Boolean) : PriceDisplayVO {

    override fun spannedPriceDisplay(context: Context, color: Int): SpannedString {
        val builder = SpannableStringBuilder()
        // Unlike the daily variant, the total price is appended as given rather than through a
        // localised template.
        if (hasDiscount) {

            val colorSpan = ForegroundColorSpan(color)
            val spanStart = builder.length
            val textDecorationSpan = StrikethroughSpan()
            val textDecorationSpanStart = builder.length
            builder.append(localisedTotalPriceBeforeDiscount)
            builder.setSpan(textDecorationSpan, textDecorationSpanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" ")
            val textSize = context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)
            val absoluteSizeSpan = AbsoluteSizeSpan(textSize)
            // Index 0 is the start of the old price because the builder was empty when it was
            // appended.
            builder.setSpan(absoluteSizeSpan, 0, localisedTotalPriceBeforeDiscount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val boldSpan = StyleSpan(Typeface.BOLD)
            // Records where the total begins, so the bold span covers only the total and not the
            // old price or the space.
            val price = builder.length
            builder.append(totalPrice)
            builder.setSpan(boldSpan, price, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(totalPrice)
        }

        return SpannedString(builder)
    }

    override fun subTitle(languages: Languages): String {
        return if (isCustomCashTreatment)
            resolveCashPriceText(languages)
        else
            resolveTotalPriceText(languages)
    }

    private fun resolveCashPriceText(languages: Languages): String {
        // A duration of 3 fills ${x} in the plural voucher string with 3. A duration of 1, 0 or a
        // negative value falls through to the single-day string, which takes no number.
        return if (duration > 1)
            languages.get(R.string.voucher_for_days)
                    .replace("\${x}", duration.toString(), true)
        else
            languages.get(R.string.voucher_for_day)
    }

    private fun resolveTotalPriceText(languages: Languages): String {
        return if (this.duration > 1)
            languages.get(R.string.Price_for_days)
                    .replace("\${x}", this.duration.toString(), true)
        else
            languages.get(R.string.vehicle_total_price)
    }
}
