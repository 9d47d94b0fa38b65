/*
 * Result callback for creating a shopping cart: the new ShoppingCart on success, otherwise an
 * error message.
 */
package com.caltarix.presenter.listeners;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface OnCreateShoppingCartListener {

  void onSuccess(ShoppingCart shoppingCart);

  void onError(String errorMessage);
}
