/*
 * Builds the context, view, presenter and router for the insurance explained screen, choosing the
 * concrete view and presenter from the session insurance and the insuranceId given by the
 * fragment. provideView and providePresenter make the same two-step choice in the same order, so
 * the view one returns is the type the other casts it to. The dynamic layout check runs first and
 * overrides insuranceId. Otherwise insuranceId selects one of six fixed cases, and any other value
 * throws IllegalArgumentException. The context comes from the hosting fragment and the router from
 * the shared app router.
 */
package garnofen.core.ui.modules.insurance.explained.di

import android.content.Context

import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedPresenterInterface
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.explained.presenters.DynamicInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.presenters.LimitedInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.presenters.PremiumInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.presenters.ZeroExcessInsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.explained.views.DynamicPremiumInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.PremiumInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.DynamicInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder
import garnofen.core.ui.modules.insurance.explained.views.limited.LimitedInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.premium.PremiumInsuranceExplainedViewImpl
import garnofen.core.ui.modules.insurance.explained.views.premium.SwissPremiumInsuranceExplainedViewImpl
import garnofen.core.ui.modules.insurance.explained.views.zeroexcess.ZeroExcessInsuranceExplainedView

class InsuranceExplainedModule(
    private val fragment: InsuranceExplainedFragment,
    private val insuranceId: Int
) {

    @InsuranceExplainedScope
    fun provideContext(): Context {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must be resolved only after attachment.
        return fragment.requireContext()
    }

    @InsuranceExplainedScope
    fun provideView(
        context: Context,
        sessionData: SessionData
    ): InsuranceExplainedView {
        // AWN insurance with explained content uses the dynamic layout
        if (sessionData.insurance().explained != null
            && sessionData.insurance().companyShortName == "AWN") {
            return DynamicInsuranceExplainedView(context)
        }

        // Ids 1, 4 and 5 share the same premium view, and id 3 uses the Swiss variant. Any id
        // outside 0 to 5 fails here, before a presenter is built.
        return when (insuranceId) {
            0 -> LimitedInsuranceExplainedView(context)
            1 -> PremiumInsuranceExplainedViewImpl(context)
            2 -> ZeroExcessInsuranceExplainedView(context)
            3 -> SwissPremiumInsuranceExplainedViewImpl(context)
            4 -> PremiumInsuranceExplainedViewImpl(context)
            5 -> PremiumInsuranceExplainedViewImpl(context)
            else -> throw IllegalArgumentException("Insurance id $insuranceId is not supported!")
        }
    }

    @InsuranceExplainedScope
    fun providePresenter(
        view: InsuranceExplainedView,
        router: InsuranceExplainedRouterInterface,
        sessionData: SessionData,
        dynamicUiBuilder: InsuranceExplainedUiBuilder
    ): InsuranceExplainedPresenterInterface {
        // Must stay identical to the check in provideView: the dynamic presenter casts the view to
        // DynamicPremiumInsuranceExplainedView, which holds only if provideView took the same
        // branch.
        if (sessionData.insurance().explained != null
            && sessionData.insurance().companyShortName == "AWN") {
            return DynamicInsuranceExplainedPresenter(view as DynamicPremiumInsuranceExplainedView, sessionData, router, dynamicUiBuilder)
        }

        // Each cast assumes the view came from provideView for the same insuranceId. Id 3 requires
        // the Swiss view to implement PremiumInsuranceExplainedView. Id 2 passes the view uncast
        // and hands over only the insurance instead of the whole session.
        return when (insuranceId) {
            0 -> LimitedInsuranceExplainedPresenter(view as LimitedInsuranceExplainedView, sessionData, router)
            1 -> PremiumInsuranceExplainedPresenter(view as PremiumInsuranceExplainedView, sessionData, router)
            2 -> ZeroExcessInsuranceExplainedPresenter(view, sessionData.insurance(), router)
            3 -> PremiumInsuranceExplainedPresenter(view as PremiumInsuranceExplainedView, sessionData, router)
            4 -> PremiumInsuranceExplainedPresenter(view as PremiumInsuranceExplainedView, sessionData, router)
            5 -> PremiumInsuranceExplainedPresenter(view as PremiumInsuranceExplainedView, sessionData, router)
            else -> throw IllegalArgumentException("Insurance id $insuranceId is not supported!")
        }
    }

    @InsuranceExplainedScope
    fun provideExplainedRouter(routerInterface: RouterInterface): InsuranceExplainedRouterInterface {
        // Requires the injected app router to also implement InsuranceExplainedRouterInterface,
        // otherwise the cast throws ClassCastException.
        return routerInterface as InsuranceExplainedRouterInterface
    }
}
