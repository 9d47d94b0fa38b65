/*
 * Ties the common presenter to the widget layout by passing VouchersViewType.WIDGET and forwarding
 * every other dependency unchanged. All behaviour comes from VouchersCommonPresenter, including
 * the view population and voucher load in its init block. In widget mode, vouchers are loaded only
 * for a logged-in session with the payment-option experiment on.
 */
package com.caltarix.payment.vouchers.widget.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.payment.vouchers.domain.interactor.AddVoucherInteractor
import com.caltarix.payment.vouchers.domain.interactor.GetVouchersInteractor
import com.caltarix.payment.vouchers.domain.interactor.RemoveVoucherInteractor

/**
 * The parent's init runs inside this constructor, so any property added here would still be unset
 * while the view is first populated and loading starts.
 */
class VouchersWidgetPresenter(
    view: VouchersCommonPresenter.View,
    localizables: GetLocalizablesInterface,
    abTestController: ABTestController,
    addProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    removeProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    shoppingCart: ShoppingCart,
    getVouchersInteractor: GetVouchersInteractor,
    executor: Executor,
    sessionController: SessionController,
    trackerController: TrackerController,
    addVoucherInteractor: AddVoucherInteractor,
    removeVoucherInteractor: RemoveVoucherInteractor
) : VouchersCommonPresenter(
    view,
    VouchersViewType.WIDGET,
    localizables,
    abTestController,
    addProductsToShoppingCartInteractor,
    pricingBreakdownModeRepository,
    removeProductsFromShoppingCartInteractor,
    shoppingCart,
    getVouchersInteractor,
    executor,
    sessionController,
    trackerController,
    addVoucherInteractor,
    removeVoucherInteractor
)
