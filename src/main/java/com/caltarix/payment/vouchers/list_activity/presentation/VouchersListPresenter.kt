/*
 * Binds the shared voucher presenter to the list screen: it forwards every dependency unchanged to
 * VouchersCommonPresenter and fixes the view type to VouchersViewType.LIST, adding no behaviour of
 * its own.
 */
package com.caltarix.payment.vouchers.list_activity.presentation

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
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter
import com.caltarix.payment.vouchers.widget.presentation.VouchersViewType

/**
 * Parameters are plain constructor parameters, not properties, so all state lives in the
 * superclass. The superclass call keeps this same order with VouchersViewType.LIST inserted after
 * view; reordering either list, or the positional call in the injector, must be mirrored in the
 * others.
 */
class VouchersListPresenter(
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
    VouchersViewType.LIST,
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
