/*
 * Shows a free cancellation banner whose text comes from a string resource, with a localised hour
 * count put in place of a placeholder and the result parsed as HTML. bind chooses the hour value,
 * styledText localises it, and getStyled does the substitution and parsing.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtCarBlockFreeCancellationBannerBinding

class ResultsFreeCancellationStaticView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<CtCarBlockFreeCancellationBannerBinding>(createMethod = CreateMethod.INFLATE)

    init {
        // Fills the parent's width and wraps its content height.
        layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(hoursToFreeCancellation: Int) {
        // Zero or negative hours fall back to 48, so bind(0) and bind(-5) both show 48 while
        // bind(12) shows 12.
        if (hoursToFreeCancellation > 0) {
            binding.freeCancellationText.text = styledText(hoursToFreeCancellation)
        } else {
            binding.freeCancellationText.text = styledText(48)
        }
    }

    private fun styledText(hours: Int): Spanned {
        val text = hours.toLocalisedString()
        // An empty Spanned is used if parsing returns null, so the text view is never handed null.
        return getStyled(R.string.Priority_Messaging_Native_Details, text) ?: SpannedString.valueOf("")
    }

    private fun getStyled(@StringRes stringId: Int, text: String): Spanned? {
        // The escaped \${x} is a literal placeholder in the resource text, not a Kotlin template,
        // and every occurrence is replaced.
        val s = context.getString(stringId).replace("\${x}", text)
        // Legacy mode separates block-level elements with blank lines.
        return HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
