/*
 * Holds a single public string constant for the price-freeze request model.
 */
package com.caltarix.domain.bookingflow.entity.shoppingcart.freeze;

public final class CreateShoppingCartPriceFreezeRequestModelKt {
    public static final String DUMMY_REFERENCE = "patatas";
}
