/*
 * Callback pair for adding a voucher: onSuccess receives the updated shopping cart, onError a cart
 * validation result.
 */
package com.caltarix.payment.vouchers.domain.listeners;

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface OnAddVoucherListener {
    void onSuccess(ShoppingCart shoppingCart);

    void onError(ShoppingCartValidationResult shoppingCartValidationResult);
}
