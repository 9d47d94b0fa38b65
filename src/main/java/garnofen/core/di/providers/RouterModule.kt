/*
 * Builds one navigation router for the whole SDK session and hands that same object out under each
 * screen's router type. providesRouterInterface picks the router class from the flow-type string.
 * Every other method takes that result and casts it to a narrower interface, so it must be built
 * first. All screens then share one router instance and its state. Each cast succeeds only if the
 * chosen router class implements the requested type. If it does not, the `as` cast throws
 * ClassCastException when that dependency is requested.
 */
package garnofen.core.di.providers

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK
import garnofen.core.navigation.AbandonmentRouter
import garnofen.core.navigation.RentalInPathRouter
import garnofen.core.navigation.RentalStandaloneRouter
import garnofen.core.navigation.RouterInterface
import garnofen.core.navigation.SearchFlowRouter
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.landing.router.LandingRouterInterface
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface
import garnofen.core.ui.modules.search.SearchRouterInterface
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.user.UserRouterInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

import javax.inject.Provider

/**
 * Only providesRouterInterface is open, so a subclass can swap in different routers while the
 * casting providers below stay fixed.
 */
open class RouterModule {
    /**
     * The type string is expected to be one of the values allowed by GarnofenSDK.Type.TypeEnum; it
     * selects the router class and is passed on to two of them.
     */
    open fun providesRouterInterface(
        garnofenActivity: GarnofenActivity,
        @GarnofenSDK.Type.TypeEnum type: String,
        payloadRequestString: Provider<String>,
        sessionData: SessionData,
        reporting: Reporting,
        tagging: Tagging,
        languages: Languages,
        zeroExcessDialogHelper: ZeroExcessDialogHelper
    ): RouterInterface {

        // Matching is exact and case-sensitive. For example, "SEARCH_FLOW" gives a
        // SearchFlowRouter that also receives the type string. "IN_PATH", and any other string
        // such as "in_path" or "", gives a RentalInPathRouter built without reporting or
        // languages. Only SearchFlowRouter and RentalStandaloneRouter receive the type itself.
        return when (type) {
            "IN_PATH" -> RentalInPathRouter(garnofenActivity, sessionData, tagging, zeroExcessDialogHelper)
            "ABANDONMENT_FLOW" -> AbandonmentRouter(
                garnofenActivity,
                sessionData,
                reporting,
                tagging,
                languages,
                zeroExcessDialogHelper
            )
            "SEARCH_FLOW" -> SearchFlowRouter(
                garnofenActivity,
                sessionData,
                reporting,
                tagging,
                languages,
                zeroExcessDialogHelper,
                type
            )
            "STAND_ALONE" -> RentalStandaloneRouter(
                garnofenActivity,
                sessionData,
                reporting,
                tagging,
                languages,
                zeroExcessDialogHelper,
                type
            )
            else -> RentalInPathRouter(
                garnofenActivity,
                sessionData,
                tagging,
                zeroExcessDialogHelper
            )
        }
    }

    fun providesBookingDetailRouterInterface(routerInterface: RouterInterface): BookingDetailRouterInterface {
        // No new object is created: the session's single router is returned under this interface,
        // and the cast throws if that router lacks it.
        return routerInterface as BookingDetailRouterInterface
    }

    fun providesFiltersRouterInterface(routerInterface: RouterInterface): FiltersRouterInterface {
        return routerInterface as FiltersRouterInterface
    }

    fun providesInsuranceExplainedRouterInteface(routerInterface: RouterInterface): InsuranceExplainedRouterInterface {
        return routerInterface as InsuranceExplainedRouterInterface
    }

    /**
     * The target here is SearchLocationsRouter rather than an ...Interface type, but the rule is
     * the same: the router chosen above must be of that type.
     */
    fun providesLocationsRouterInterface(routerInterface: RouterInterface): SearchLocationsRouter {
        return routerInterface as SearchLocationsRouter
    }

    fun providesExtrasListRouterInterface(routerInterface: RouterInterface): ExtrasListRouterInterface {
        return routerInterface as ExtrasListRouterInterface
    }

    fun providesPaymentRouterInterface(routerInterface: RouterInterface): PaymentRouterInterface {
        return routerInterface as PaymentRouterInterface
    }

    fun providesUserRouterInterface(routerInterface: RouterInterface): UserRouterInterface {
        return routerInterface as UserRouterInterface
    }

    fun providesReceiptRouterInterface(routerInterface: RouterInterface): ReceiptRouterInterface {
        return routerInterface as ReceiptRouterInterface
    }

    fun providesTermsAndConditionsDetailRouterInterface(routerInterface: RouterInterface): TermsAndConditionsDetailRouterInterface {
        return routerInterface as TermsAndConditionsDetailRouterInterface
    }

    fun providesTermsAndConditionsListRouterInterface(routerInterface: RouterInterface): TermsAndConditionsListRouterInterface {
        return routerInterface as TermsAndConditionsListRouterInterface
    }

    fun providesSearchRouterInterface(routerInterface: RouterInterface): SearchRouterInterface {
        return routerInterface as SearchRouterInterface
    }

    /**
     * Callers asking for LandingRouterInterface get the shared router through this method,
     * whatever its name says.
     */
    fun providesSplashRouterInterface(routerInterface: RouterInterface): LandingRouterInterface {
        return routerInterface as LandingRouterInterface
    }

    fun providesSettingsRouterInterface(routerInterface: RouterInterface): SettingsRouterInterface {
        return routerInterface as SettingsRouterInterface
    }

    /**
     * Like the other casts, this one succeeds only when the flow selected in
     * providesRouterInterface produced a router that is a VehicleDetailRouter.
     */
    fun providesVehicleDetailRouterInterface(routerInterface: RouterInterface): VehicleDetailRouter {
        return routerInterface as VehicleDetailRouter
    }

    fun providesVehicleListRouterInterface(routerInterface: RouterInterface): VehicleListRouterInterface {
        return routerInterface as VehicleListRouterInterface
    }

    /**
     * Single-date and double-date calendar screens each get the same router object, seen through
     * different interfaces.
     */
    fun providesCalenderSingleDateRouterInterface(routerInterface: RouterInterface): CalendarSingleDateRouterInterface {
        return routerInterface as CalendarSingleDateRouterInterface
    }

    fun providesCalendarDoubleDateRouterInterface(routerInterface: RouterInterface): CalendarDoubleDateRouterInterface {
        return routerInterface as CalendarDoubleDateRouterInterface
    }

    fun providesExtraSubModuleRouterInterface(routerInterface: RouterInterface): ExtraSubModuleRouterInterface {
        return routerInterface as ExtraSubModuleRouterInterface
    }

    /**
     * The Italian confirmation bottom sheet navigates through the shared router too, so its calls
     * affect the same navigation state as every other screen.
     */
    fun providesBottomSheetRouterInterface(routerInterface: RouterInterface):ItalianConfirmationRouter {
        return routerInterface as ItalianConfirmationRouter
    }

    fun providesCountrySearchRouter(routerInterface: RouterInterface): CountrySearchRouter {
        return routerInterface as CountrySearchRouter
    }

    /**
     * Expression-bodied, but it does the same cast as the block-bodied providers above.
     */
    fun providesInsuranceOptionsRouter(
        routerInterface: RouterInterface,
    ): InsuranceOptionsRouter = routerInterface as InsuranceOptionsRouter
}
