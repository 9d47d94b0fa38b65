/*
 * Result callback for adding passengers: the updated ShoppingCart on success, otherwise an error
 * message.
 */
package com.caltarix.presenter.listeners;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface OnAddPassengersToShoppingCartListener {

  void onSuccess(ShoppingCart shoppingCart);

  void onError(String errorMessage);
}
