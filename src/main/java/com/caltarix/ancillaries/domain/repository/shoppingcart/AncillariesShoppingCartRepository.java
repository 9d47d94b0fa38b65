/*
 * Declares a store for the shopping cart: one read, one write-back.
 */
package com.caltarix.ancillaries.domain.repository.shoppingcart;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface AncillariesShoppingCartRepository {

  ShoppingCart obtain();

  void update(ShoppingCart shoppingCart);
}
