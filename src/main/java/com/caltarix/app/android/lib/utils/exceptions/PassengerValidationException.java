/*
 * Creates a checked exception whose message is the whole shopping cart serialised to JSON with
 * Gson, so the cart's state is kept in the error.
 */
package com.caltarix.app.android.lib.utils.exceptions;

import com.google.gson.Gson;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public class PassengerValidationException extends Exception {

	private PassengerValidationException(String string) {
		super(string);
	}

	public static PassengerValidationException newInstance(ShoppingCart shoppingCart) {
		String message = new Gson().toJson(shoppingCart);
		return new PassengerValidationException(message);
	}
}
