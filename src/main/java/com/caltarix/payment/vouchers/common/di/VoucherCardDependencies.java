/*
 * Declares factory methods that build the full and the simple voucher card presenters, each from
 * the View it will drive.
 */
package com.caltarix.payment.vouchers.common.di;

import com.caltarix.payment.vouchers.card_full.presentation.VoucherCardFullPresenter;
import com.caltarix.payment.vouchers.card_simple.presentation.VoucherCardSimplePresenter;

public interface VoucherCardDependencies {
	VoucherCardFullPresenter provideVoucherCardFullPresenter(VoucherCardFullPresenter.View view);
	VoucherCardSimplePresenter provideVoucherCardSimplePresenter(VoucherCardSimplePresenter.View view);
}
