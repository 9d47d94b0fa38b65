/*
 * Contract for the voucher list screen's dependencies: it supplies the list presenter, built from
 * a view and the shopping cart, and the voucher-condition presenter, built from its view.
 */
package com.caltarix.payment.vouchers.list_activity.di;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.payment.vouchers.list_activity.presentation.VoucherConditionPresenter;
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter;

public interface VouchersListActivityDependencies {
    VouchersCommonPresenter provideVouchersListPresenter(VouchersCommonPresenter.View view,
        ShoppingCart shoppingCart);

    VoucherConditionPresenter provideVoucherConditionPresenter(VoucherConditionPresenter.View view);
}
