package garnofen.core.ui.modules.insurance.explained.presenters

import garnofen.core.data.scope.Insurance
import garnofen.core.ui.modules.insurance.explained.AbsInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView

/**
 * The zero-excess explanation needs only the shared setup: its view fills itself from the
 * insurance.
 */
internal class ZeroExcessInsuranceExplainedPresenter(
    view: InsuranceExplainedView,
    insurance: Insurance,
    router: InsuranceExplainedRouterInterface
) : AbsInsuranceExplainedPresenter(view, insurance, router)
