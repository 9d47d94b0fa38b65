package garnofen.core.ui.modules.insurance.explained.views.premium

import android.content.Context
import android.util.AttributeSet

import garnofen.core.R

/**
 * The premium cover explained for drivers living in Switzerland, whose cover has its own terms.
 */
internal class SwissPremiumInsuranceExplainedViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PremiumInsuranceExplainedViewImpl(context, attrs, defStyleAttr) {

    override val benefitsTextRes: Int = R.string.Swiss_Premium_Insurance_Details
}
