/*
 * Builds the presenters of the voucher list screen from dependencies handed in at construction.
 * provideVouchersListPresenter first makes a VouchersDependenciesInjector from the
 * voucher-specific dependencies, including the two network functions that add or remove a voucher.
 * It takes the get, add and remove voucher interactors from that injector and passes them, with
 * the cart, tracking and session dependencies, to VouchersListPresenter.
 * provideVoucherConditionPresenter needs only the view and the localizables. The class holds no
 * mutable state, and each call returns a new presenter.
 */
package com.caltarix.payment.vouchers.list_activity.di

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
import com.caltarix.payment.vouchers.list_activity.presentation.VoucherConditionPresenter
import com.caltarix.payment.vouchers.list_activity.presentation.VouchersListPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter

/**
 * addVouchersNetController and removeVouchersNetController take two strings and a pricing
 * breakdown mode and return either an MslError or the updated ShoppingCart; this class never calls
 * them and only forwards them to VouchersDependenciesInjector.
 */
@Suppress("LongParameterList")
class VouchersListActivityInjector(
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
    private val addVouchersNetController: (
    String, String, PricingBreakdownMode
    ) -> Either<MslError, ShoppingCart>,
    private val removeVouchersNetController: (
    String, String, PricingBreakdownMode
    ) -> Either<MslError, ShoppingCart>,
    private val voucherRepository: VoucherRepository

) : VouchersListActivityDependencies {

    override fun provideVouchersListPresenter(
        view: VouchersCommonPresenter.View,
        shoppingCart: ShoppingCart
    ): VouchersListPresenter {
        // A new VouchersDependenciesInjector is built on each call rather than kept in a field;
        // executor goes both into it and into the presenter.
        val injector = VouchersDependenciesInjector(
            preferencesController, executor, shoppingCartRepository, shoppingCartValidator,
            trustDefenderController, crashlyticsController, addVouchersNetController,
            removeVouchersNetController, voucherRepository
        )
        // Arguments are positional and must follow VouchersListPresenter's parameter order, which
        // places shoppingCart and the get voucher interactor in the middle of the list.
        return VouchersListPresenter(
            view, getLocalizablesInterface, abTestController, addProductsToShoppingCartInteractor,
            pricingBreakdownModeRepository, removeProductsFromShoppingCartInteractor, shoppingCart,
            injector.provideGetVouchersInteractor(), executor, sessionController, trackerController,
            injector.provideAddVoucherInteractor(), injector.provideRemoveVoucherInteractor()
        )
    }

    /**
     * Uses none of the cart, session or voucher dependencies.
     */
    override fun provideVoucherConditionPresenter(
        view: VoucherConditionPresenter.View
    ): VoucherConditionPresenter = VoucherConditionPresenter(view, getLocalizablesInterface)
}
