/*
 * Builds the daily-rate price text for a price block. The total comes from a localised template.
 * When a discount applies, the pre-discount price is drawn first, struck through and coloured. The
 * subtitle fills a per-day template with the daily price, and PriceDisplayFactory creates this
 * variant when the daily flag is set.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import garnofen.core.R
import garnofen.core.utils.Languages

class PriceDisplayDailyVO(private val totalPrice: String, private val localisedTotalPriceBeforeDiscount: String, private val hasDiscount: Boolean, private val pricePerDay: String) : PriceDisplayVO {

    override fun spannedPriceDisplay(context: Context, color: Int): SpannedString {
        val builder = SpannableStringBuilder()
        // Every ${x} in the localised total template is replaced with totalPrice, and the match is
        // case-sensitive.
        val priceDisplay = context.getString(R.string.Carblock_Total).replace("\${x}", totalPrice, false)
        if (hasDiscount) {
            val colorSpan = ForegroundColorSpan(color)
            // The builder is still empty here, so the styled old price starts at index 0.
            val spanStart = builder.length
            val textDecorationSpan = StrikethroughSpan()
            val textDecorationSpanStart = builder.length
            builder.append(localisedTotalPriceBeforeDiscount)
            // The exclusive end keeps the space and the total appended next from being struck
            // through.
            builder.setSpan(textDecorationSpan, textDecorationSpanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, spanStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val textSize = context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)
            val absoluteSizeSpan = AbsoluteSizeSpan(textSize)
            builder.setSpan(absoluteSizeSpan, 0, localisedTotalPriceBeforeDiscount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.append(" ")
            builder.append(priceDisplay)
            return SpannedString(builder)
        } else {
            builder.append(priceDisplay)
        }
        return SpannedString(builder)
    }

    /**
     * When the factory received a null pricePerDay, the placeholder is filled with an empty
     * string.
     */
    override fun subTitle(languages: Languages): String {
        return languages.get(R.string.Carblock_PricePerDay)
                .replace("\${x}", pricePerDay, false)
    }
}
