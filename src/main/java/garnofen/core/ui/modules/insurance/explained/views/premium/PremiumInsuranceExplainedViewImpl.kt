package garnofen.core.ui.modules.insurance.explained.views.premium

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtInsuranceAxaExplainedBinding
import garnofen.core.ui.modules.insurance.explained.views.PremiumInsuranceExplainedView
import garnofen.core.ui.views.util.navButton

/**
 * The premium cover explained: its benefits, the excess it covers and its documents.
 */
internal open class PremiumInsuranceExplainedViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PremiumInsuranceExplainedView {

    protected val binding: CtInsuranceAxaExplainedBinding by viewBinding(CreateMethod.INFLATE)

    override val view: View
        get() = this

    /**
     * The benefits text of the cover.
     */
    protected open val benefitsTextRes: Int = R.string.Premium_Insurance_Details

    override fun onCloseClick(listener: () -> Unit) {
        binding.closeBtn.onClick { listener() }
    }

    override fun onToolbarClick(listener: () -> Unit) {
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp, listener)
    }

    override fun onIpidClick(listener: () -> Unit) {
        binding.ipidLink.setOnClickListener { listener() }
    }

    override fun onTermsAndConditionsClick(listener: () -> Unit) {
        binding.termsAndConditionsLink.setOnClickListener { listener() }
    }

    override fun showBenefitsText() {
        binding.benefitsText.text = context.getString(benefitsTextRes)
    }

    override fun showEmailText() {
        binding.emailText.visibility = View.VISIBLE
    }

    /**
     * The limited cover's excess that the premium cover pays back; without an amount the line is
     * hidden.
     */
    override fun updateLimitedExcessAmount(amount: Double?, currencyCode: String?) {
        if (amount == null || currencyCode == null) {
            binding.limitedCoverText.visibility = View.GONE
            return
        }
        binding.limitedCoverText.visibility = View.VISIBLE
        binding.limitedCoverText.text = context.getString(R.string.LimitedCover_Info)
            .replace("\${x}", UnitsConverter.doubleToMoney(amount, currencyCode))
    }

    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        importantForAccessibility =
            if (isVisibleToUser) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
