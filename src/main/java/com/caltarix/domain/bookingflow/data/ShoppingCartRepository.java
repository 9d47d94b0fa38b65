/*
 * A minimal store for one current shopping cart: obtain, update and clear.
 */
package com.caltarix.domain.bookingflow.data;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface ShoppingCartRepository {
    ShoppingCart obtain();

    void update(ShoppingCart shoppingCart);

    void clear();
}
