/*
 * Callback for removing products from a cart: onSuccess receives a cart, while onError receives a
 * validation result instead.
 */
package com.caltarix.domain.bookingflow.listeners;

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface OnRemoveProductsFromShoppingCartListener {

  void onSuccess(ShoppingCart shoppingCart);

  void onError(ShoppingCartValidationResult shoppingCartValidationResult);
}
