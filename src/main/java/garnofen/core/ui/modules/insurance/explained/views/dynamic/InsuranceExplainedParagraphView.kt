/*
 * Shows one plain paragraph as a full-width item; bind copies the paragraph from the UI data into
 * the single TextView of the paragraph layout.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceExplainedParagraphBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphUiData

class InsuranceExplainedParagraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CtInsuranceExplainedParagraphBinding by viewBinding(CreateMethod.INFLATE)

    init {
        // Takes the full parent width and wraps its height, so the item fills the list row and
        // grows with the text.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiData: InsuranceExplainedParagraphUiData) {
        binding.paragraphTv.apply {
            text = uiData.paragraph
        }
    }
}
