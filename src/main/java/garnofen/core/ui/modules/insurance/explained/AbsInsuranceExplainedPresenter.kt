/*
 * Holds presenter behaviour shared by the insurance explained screens. The toolbar click, close
 * click and back press all lead to the same router back call, and visibility hints pass straight
 * to the view.
 */
package garnofen.core.ui.modules.insurance.explained

import garnofen.core.data.scope.Insurance
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView

/**
 * Abstract class to hold shared code between derived presenters within insurance explained module.
 */
abstract class AbsInsuranceExplainedPresenter(
        private val view: InsuranceExplainedView,
        private val insurance: Insurance,
        private val router: InsuranceExplainedRouterInterface)
    : InsuranceExplainedPresenterInterface {

    /**
     * Shows the insurance given at construction before registering the click handlers, so the
     * content is present once the user can interact.
     */
    override fun onCreate() {
        view.showInsuranceInfo(insurance)
        view.onToolbarClick { router.insuranceExplainedBack() }
        view.onCloseClick { router.insuranceExplainedBack() }
    }

    override fun setVisibilityHint(visible: Boolean) {
        view.setUserVisibilityHint(visible)
    }

    override fun onBackPressed() {
        router.insuranceExplainedBack()
    }

}
