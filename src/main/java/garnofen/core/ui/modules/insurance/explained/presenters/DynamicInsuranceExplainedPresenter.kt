/*
 * Fills the dynamic explained screen from InsuranceExplainedUiBuilder once the base presenter has
 * finished its onCreate. The builder supplies both the explained content and the link items.
 * router::openBrowser is handed to buildLinks as the action for the links, so the builder does not
 * need to know about the router.
 */
package garnofen.core.ui.modules.insurance.explained.presenters

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.AbsInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.explained.views.DynamicPremiumInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder

internal class DynamicInsuranceExplainedPresenter(
    private val view: DynamicPremiumInsuranceExplainedView,
    sessionData: SessionData,
    private val router: InsuranceExplainedRouterInterface,
    private val uiBuilder: InsuranceExplainedUiBuilder
) : AbsInsuranceExplainedPresenter(view, sessionData.insurance(), router) {

    override fun onCreate() {
        super.onCreate()

        view.setExplainedData(uiBuilder.build())
        view.setLinksData(uiBuilder.buildLinks(router::openBrowser))
    }
}
