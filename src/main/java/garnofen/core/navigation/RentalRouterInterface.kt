package garnofen.core.navigation

import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter
import garnofen.core.ui.modules.search.SearchRouterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface
import garnofen.core.ui.modules.webview.router.WebViewRouter

/**
 * The screens every flow has, from search to insurance; start opens the flow's first screen.
 */
interface RentalRouterInterface : RouterInterface,
    SearchRouterInterface,
    SearchLocationsRouter,
    CalendarDoubleDateRouterInterface,
    VehicleListRouterInterface,
    FiltersRouterInterface,
    VehicleDetailRouter,
    ExtrasListRouterInterface,
    ExtraSubModuleRouterInterface,
    TermsAndConditionsListRouterInterface,
    TermsAndConditionsDetailRouterInterface,
    InsuranceExplainedRouterInterface,
    InsuranceOptionsRouter,
    ProvincesRouter,
    ItalianConfirmationRouter,
    BookingDetailRouterInterface,
    WebViewRouter {

    fun start()
}
