/*
 * Shows a lead text followed by bullet points in one TextView, built as a single spanned string
 * from the bound data. Each point gets its own BulletSpan over just its characters, and single
 * newlines separate the points.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceExplainedParagraphBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedBulletPointUiData

class InsuranceExplainedBulletPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CtInsuranceExplainedParagraphBinding by viewBinding(CreateMethod.INFLATE)

    init {
        // Fills the parent's width and wraps its height, so the row grows with the text.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiData: InsuranceExplainedBulletPointUiData) {
        binding.paragraphTv.apply {
            text = SpannedString(
                SpannableStringBuilder().apply {
                    // The two newlines leave a blank line between the lead text and the first
                    // point.
                    append(uiData.text).append('\n').append('\n')
                    uiData.points.forEachIndexed { index, s ->
                        val start = length
                        append(s)
                        // Example: lead "A" with points "x" and "y" gives "A\n\nx\ny", with spans
                        // over offsets 3 to 4 and 5 to 6, each with a 20-pixel gap.
                        setSpan(
                            BulletSpan(20),
                            start,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The last point gets no newline after it; an empty list leaves only the
                        // lead text and two newlines.
                        if (index != uiData.points.size - 1) {
                            append("\n")
                        }
                    }
                }
            )
        }
    }
}
