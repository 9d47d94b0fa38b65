/*
 * Holds two private path pieces that, joined, spell msl/createShoppingCart.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

public final class ShoppingCartApiKt {
  private static final String MSL = "msl/";
  private static final String SHOPPING_CART = "createShoppingCart";
}
