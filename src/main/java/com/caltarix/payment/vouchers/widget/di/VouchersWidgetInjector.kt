/*
 * Builds a VouchersWidgetPresenter for one view and shopping cart, using collaborators that are
 * fixed once in the constructor. Each call to provideVouchersWidgetPresenter creates a new
 * VouchersDependenciesInjector from the wallet and cart collaborators and the two network function
 * values. It takes the get, add and remove voucher interactors from that injector and passes them
 * to the presenter, together with the cart interactors, the session, the tracker and the same
 * executor. Apart from these constructor fields, nothing is kept between calls, so every presenter
 * gets its own set of voucher interactors.
 */
package com.caltarix.payment.vouchers.widget.di

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.wallet.VoucherRepository
import com.caltarix.payment.vouchers.common.di.VouchersDependenciesInjector
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersWidgetPresenter

/**
 * The two function-typed parameters are never called here; they are passed unchanged to
 * VouchersDependenciesInjector, which builds the voucher interactors that depend on them.
 */
class VouchersWidgetInjector(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val addProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    private val removeProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val executor: Executor,
    private val sessionController: SessionController,
    private val trackerController: TrackerController,
    private val preferencesController: PreferencesControllerInterface,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val trustDefenderController: TrustDefenderController,
    private val crashlyticsController: CrashlyticsController,
    private val addVouchersNetController: (String, String, PricingBreakdownMode) -> Either<MslError, ShoppingCart>,
    private val removeVouchersNetController: (String, String, PricingBreakdownMode) -> Either<MslError, ShoppingCart>,
    private val voucherRepository: VoucherRepository
) : VouchersWidgetDependencies {

    /**
     * Creating the presenter runs its init block, which calls populateView and may start a voucher
     * load on the executor. The view must therefore be ready to take those calls before this
     * method returns.
     */
    override fun provideVouchersWidgetPresenter(view: VouchersCommonPresenter.View, shoppingCart: ShoppingCart): VouchersWidgetPresenter {
        // This injector is built again on every call and is not stored, so the voucher interactors
        // are never shared between two presenters made by this class.
        val vouchersInjector = VouchersDependenciesInjector(
            preferencesController,
            executor,
            shoppingCartRepository,
            shoppingCartValidator,
            trustDefenderController,
            crashlyticsController,
            addVouchersNetController,
            removeVouchersNetController,
            voucherRepository
        )
        // The argument order must match the VouchersWidgetPresenter constructor exactly. For
        // example, the pricing-mode repository comes before the remove-products interactor, unlike
        // the order of the fields above.
        return VouchersWidgetPresenter(
            view,
            getLocalizablesInterface,
            abTestController,
            addProductsToShoppingCartInteractor,
            pricingBreakdownModeRepository,
            removeProductsFromShoppingCartInteractor,
            shoppingCart,
            vouchersInjector.provideGetVouchersInteractor(),
            executor,
            sessionController,
            trackerController,
            vouchersInjector.provideAddVoucherInteractor(),
            vouchersInjector.provideRemoveVoucherInteractor()
        )
    }
}
