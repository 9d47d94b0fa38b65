/*
 * Sets up the premium explained screen after the base onCreate. It shows the email and benefits
 * texts and wires the IPID and terms and conditions links to open through the router's browser
 * action. When the session transport has a rental item, it also shows that item's excess amount
 * and currency code as the limited excess.
 */
package garnofen.core.ui.modules.insurance.explained.presenters

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.AbsInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.explained.views.PremiumInsuranceExplainedView

internal class PremiumInsuranceExplainedPresenter(
    private val view: PremiumInsuranceExplainedView,
    private val sessionData: SessionData,
    private val router: InsuranceExplainedRouterInterface
) : AbsInsuranceExplainedPresenter(view, sessionData.insurance(), router) {

    override fun onCreate() {
        super.onCreate()

        view.showEmailText()
        view.showBenefitsText()

        // The URL is read from the session when the link is tapped, not when the handler is
        // registered, so it reflects the insurance held at click time.
        view.onIpidClick {
            router.openBrowser(sessionData.insurance().urlIPID)
        }

        view.onTermsAndConditionsClick {
            router.openBrowser(sessionData.insurance().termsAndConditionsUrl)
        }

        sessionData.transport().rentalItem()?.let { availabilityItem ->
            view.updateLimitedExcessAmount(availabilityItem.excessAmount, availabilityItem.excessCurrencyCode)
        }
    }
}
