/*
 * Holds two private path pieces that, joined, give msl/shoppingCart/products/price-freeze.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

public final class ShoppingCartPriceFreezeApiKt {
  private static final String MSL = "msl/";
  private static final String SHOPPING_CART_PRICE_FREEZE = "shoppingCart/products/price-freeze";
}
