/*
 * Callback for adding products to a cart: onSuccess receives a cart, while onError receives a
 * validation result instead.
 */
package com.caltarix.domain.bookingflow.listeners;

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface OnAddProductsToShoppingCartListener {

  void onSuccess(ShoppingCart shoppingCart);

  void onError(ShoppingCartValidationResult shoppingCartValidationResult);
}
