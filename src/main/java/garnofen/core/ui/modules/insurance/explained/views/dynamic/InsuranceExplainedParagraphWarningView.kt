/*
 * Shows one paragraph in the warning layout, which has its own binding and TextView apart from the
 * plain paragraph view; bind only copies the paragraph text.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceExplainedParagraphWarningBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphWarningUiData

class InsuranceExplainedParagraphWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CtInsuranceExplainedParagraphWarningBinding by viewBinding(CreateMethod.INFLATE)

    init {
        // Takes the full parent width and wraps its height, so the warning fills its row and grows
        // with the text.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiData: InsuranceExplainedParagraphWarningUiData) {
        binding.paragraphWarningTv.apply {
            text = uiData.paragraph
        }
    }
}
