/*
 * Shows the limited-cover insurance explanation, implementing InsuranceExplainedView over an
 * inflated binding. Callers wire close actions through onCloseClick and onToolbarClick, fill the
 * excess text with updateExcessAmount, and switch accessibility on or off with
 * setUserVisibilityHint.
 */
package garnofen.core.ui.modules.insurance.explained.views.limited

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceExplainedLimitedBinding
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView
import garnofen.core.ui.views.util.navButton

class LimitedInsuranceExplainedView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : InsuranceExplainedView, FrameLayout(context, attrs, defStyleAttrs) {

    // Created by the view binding delegate with the INFLATE method rather than bound to existing
    // children.
    private val binding: CtInsuranceExplainedLimitedBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    init {
        // Starts visible to accessibility services; setUserVisibilityHint may later hide the whole
        // subtree.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onCloseClick(listener: () -> Unit) {
        binding.closeButton.setOnClickListener { listener() }
    }

    override fun onToolbarClick(listener: () -> Unit) {
        // Replaces the toolbar navigation button with the close icon; each tap invokes the
        // listener.
        binding.toolbar.navButton(iconRes = R.drawable.ct_close_black_24dp, callback = { listener() })
    }

    // Exposes this layout itself as the interface's view.
    override val view: View
        get() = this

    fun updateExcessAmount(excessAmount: Double?, currencyCode: String?) {
        val excessAmountFormatted = UnitsConverter.doubleToLocalizedValue(excessAmount, currencyCode)
        // Substitutes the localized amount for the literal ${x} token in the string resource; the
        // backslash stops Kotlin treating it as a template.
        binding.limitedTerms1Tv.text =
            context.getString(R.string.LimitedCover_Info)
                .replace("\${x}", excessAmountFormatted)
    }

    override fun setUserVisibilityHint(visible: Boolean) {
        // When hidden, descendants are excluded too, so screen readers skip the whole subtree;
        // visible restores YES.
        if (!visible) {
            importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }
}
