package garnofen.core.navigation

import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.landing.router.LandingRouterInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface
import garnofen.core.ui.modules.user.UserRouterInterface

/**
 * The screens the stand-alone flows add: landing, driver, payment, receipt, settings and country
 * search.
 */
interface RentalStandaloneRouterInterface : RentalRouterInterface,
    LandingRouterInterface,
    UserRouterInterface,
    PaymentRouterInterface,
    ReceiptRouterInterface,
    SettingsRouterInterface,
    CountrySearchRouter
