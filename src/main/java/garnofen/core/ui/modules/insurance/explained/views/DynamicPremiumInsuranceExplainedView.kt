/*
 * Adds two list setters to the base explained-view contract, one for explanation blocks and one
 * for links; the showInsuranceInfo override only delegates to the empty base default.
 */
package garnofen.core.ui.modules.insurance.explained.views

import garnofen.core.data.scope.Insurance
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData

interface DynamicPremiumInsuranceExplainedView : InsuranceExplainedView {
    fun setExplainedData(list: List<InsuranceExplainedUiData>)
    fun setLinksData(list: List<InsuranceExplainedLinkUiData>)
    override fun showInsuranceInfo(insurance: Insurance) {
        super.showInsuranceInfo(insurance)
    }
}
