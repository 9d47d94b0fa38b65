/*
 * Extends the base insurance explained presenter with the excess amount for the limited cover.
 * After the base onCreate runs, it reads the current rental item from the session transport. It
 * then passes the item's excess amount and currency code to the view. When there is no rental
 * item, the view's excess is left untouched.
 */
package garnofen.core.ui.modules.insurance.explained.presenters

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.AbsInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.explained.views.limited.LimitedInsuranceExplainedView

internal class LimitedInsuranceExplainedPresenter(
    private val view: LimitedInsuranceExplainedView,
    private val sessionData: SessionData,
    router: InsuranceExplainedRouterInterface
) : AbsInsuranceExplainedPresenter(view, sessionData.insurance(), router) {

    override fun onCreate() {
        super.onCreate()

        sessionData.transport().rentalItem()?.let { availabilityItem ->
            view.updateExcessAmount(availabilityItem.excessAmount, availabilityItem.excessCurrencyCode)
        }
    }
}
