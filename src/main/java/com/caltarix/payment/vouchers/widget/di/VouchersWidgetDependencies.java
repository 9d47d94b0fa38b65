/*
 * Contract for the voucher widget's dependencies: it returns a widget presenter built from a
 * common-presenter view and the shopping cart whose vouchers are shown.
 */
package com.caltarix.payment.vouchers.widget.di;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.payment.vouchers.widget.presentation.VouchersCommonPresenter;
import com.caltarix.payment.vouchers.widget.presentation.VouchersWidgetPresenter;

public interface VouchersWidgetDependencies {
    VouchersWidgetPresenter provideVouchersWidgetPresenter(VouchersCommonPresenter.View view,
        ShoppingCart shoppingCart);
}
