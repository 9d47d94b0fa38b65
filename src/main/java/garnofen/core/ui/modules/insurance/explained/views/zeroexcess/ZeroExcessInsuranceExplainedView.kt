/*
 * Shows the zero-excess insurance explanation as a FrameLayout that inflates its own binding and
 * returns itself as the view. A caller passes an Insurance to fill the first terms text with its
 * formatted coverage, and registers listeners for the toolbar navigation and close buttons.
 * Accessibility importance starts on and is switched by visibility hints.
 */
package garnofen.core.ui.modules.insurance.explained.views.zeroexcess

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.scope.Insurance
import garnofen.core.databinding.CtInsuranceZeroExcessExplainedBinding
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView
import garnofen.core.ui.views.util.navButton

internal class ZeroExcessInsuranceExplainedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InsuranceExplainedView {

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself instead of binding to
     * children that already exist.
     */
    private val binding: CtInsuranceZeroExcessExplainedBinding by viewBinding(CreateMethod.INFLATE)

    override val view: View
        get() = this

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onToolbarClick(listener: () -> Unit) {

        binding.toolbar.navButton(R.drawable.ct_close_black_24dp, listener)
    }

    override fun showInsuranceInfo(insurance: Insurance) {
        val amountReplacedString =
            context.getString(R.string.ZeroExcess_Terms_1).replace("\${x}", insurance.formattedZeroExcessCoverage())

        binding.zeroExcessTerms1Tv.text = amountReplacedString
        binding.zeroExcessTerms2Tv.text = context.getString(R.string.ZeroExcess_Terms_2)
    }

    override fun onCloseClick(listener: () -> Unit) {
        binding.closeButton.setOnClickListener { listener.invoke() }
    }

    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        // When hidden, NO_HIDE_DESCENDANTS keeps this view and all its children out of
        // accessibility services.
        importantForAccessibility =
            if (isVisibleToUser) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
