/*
 * Builds the two voucher card presenters from collaborators passed in once at construction. Both
 * presenters get the caller's view and the same localizables. The simple card also gets the A/B
 * test controller, and the full card gets the date helper.
 */
package com.caltarix.payment.vouchers.common.di

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.payment.vouchers.card_full.presentation.VoucherCardFullPresenter
import com.caltarix.payment.vouchers.card_simple.presentation.VoucherCardSimplePresenter

/**
 * Every provide call constructs a new presenter, so each caller owns the presenter it receives and
 * no presenter is shared between views.
 */
class VoucherCardInjector(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val dateHelperInterface: DateHelperInterface,
) : VoucherCardDependencies {
    override fun provideVoucherCardSimplePresenter(view: VoucherCardSimplePresenter.View) =
        VoucherCardSimplePresenter(
            view = view,
            localizables = getLocalizablesInterface,
            abTestController = abTestController
        )

    override fun provideVoucherCardFullPresenter(view: VoucherCardFullPresenter.View) =
        VoucherCardFullPresenter(
            view = view,
            localizables = getLocalizablesInterface,
            dateHelperInterface = dateHelperInterface
        )
}
