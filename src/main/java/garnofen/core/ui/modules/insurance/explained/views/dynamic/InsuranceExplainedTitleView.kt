/*
 * Shows one heading as a full-width item; bind copies the title from the UI data into the title
 * TextView of its own layout.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceExplainedTitleBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedTitleUiData

class InsuranceExplainedTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CtInsuranceExplainedTitleBinding by viewBinding(CreateMethod.INFLATE)

    init {
        // Takes the full parent width and wraps its height, like the other explained item views,
        // so the heading fills its row.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(insuranceExplainedTitleUiData: InsuranceExplainedTitleUiData) {
        binding.title.apply {
            text = insuranceExplainedTitleUiData.title
        }
    }
}
