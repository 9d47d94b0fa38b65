/*
 * Adds link-click listeners, text toggles and an excess amount whose value and currency may be
 * null to the base contract; showInsuranceInfo only calls the empty base default.
 */
package garnofen.core.ui.modules.insurance.explained.views

import garnofen.core.data.scope.Insurance

interface PremiumInsuranceExplainedView : InsuranceExplainedView {
    fun onIpidClick(listener: () -> Unit)
    fun onTermsAndConditionsClick(listener: () -> Unit)
    fun showBenefitsText()
    fun showEmailText()
    fun updateLimitedExcessAmount(amount: Double?, currencyCode: String?)
    override fun showInsuranceInfo(insurance: Insurance) {
        super.showInsuranceInfo(insurance)
    }
}
