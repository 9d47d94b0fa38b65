/*
 * Renders a terms-and-conditions item: bind sets the toolbar title and navigation action, then
 * joins the item's paragraphs into one HTML string and shows it as styled text, so content appears
 * only after bind is called.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.databinding.CtTermsAndConditionsDetailBinding
import garnofen.core.ui.views.util.navButton

internal class TermsAndConditionsDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * The layout binding is created by inflation through the view-binding delegate.
     */
    private val binding by viewBinding(CtTermsAndConditionsDetailBinding::class.java, CreateMethod.INFLATE, false)

    fun bind(termsAndConditionsData: TermsAndConditionsData, callback: () -> Unit) {
        binding.apply {
            conditionsToolbarDetails.apply {
                title = termsAndConditionsData.title
                navButton {
                    callback()
                }
            }

            // Legacy mode separates block elements such as these paragraphs with blank lines.
            conditionsItemParagraphs.text = HtmlCompat.fromHtml(
                getFlattenedText(termsAndConditionsData.paragraphs),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * Skips null entries; a non-null title adds a bold paragraph before the body. Example: title
     * "A" and paragraphs "x" give "<p><b>A</b></p>\n<p>x</p>", while a null title gives only
     * "<p>x</p>".
     */
    private fun getFlattenedText(list: ArrayList<ParagraphData?>): String {
        val sb = StringBuilder()
        list.forEach {
            if (it != null) {
                val title = it.title
                title?.let {
                    sb.append("<p><b>$it</b></p>\n")
                }
                sb.append("<p>${it.paragraphs}</p>")
            }
        }
        return sb.toString()
    }
}
