/*
 * Checked exception whose message is the whole shopping cart turned into JSON by Gson; the private
 * constructor leaves newInstance as the only way to build one.
 */
package com.caltarix.domain.bookingflow.interactor.exceptions;

import com.google.gson.Gson;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public class ShoppingCartException extends Exception {

  private ShoppingCartException(String message) {
    super(message);
  }

  public static ShoppingCartException newInstance(ShoppingCart shoppingCart) {
    return new ShoppingCartException(new Gson().toJson(shoppingCart));
  }
}
