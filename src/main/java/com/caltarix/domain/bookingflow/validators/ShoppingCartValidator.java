/*
 * Single check that turns a shopping cart into a validation result.
 */
package com.caltarix.domain.bookingflow.validators;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface ShoppingCartValidator {

  ShoppingCartValidationResult checkShoppingCart(ShoppingCart shoppingCart);
}
