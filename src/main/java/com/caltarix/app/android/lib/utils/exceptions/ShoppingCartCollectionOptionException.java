/*
 * Creates a checked exception whose message is a collection method type serialised to JSON by
 * Gson; the private constructor leaves newInstance as the only way to build one.
 */
package com.caltarix.app.android.lib.utils.exceptions;

import com.google.gson.Gson;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;

public class ShoppingCartCollectionOptionException extends Exception {

	private ShoppingCartCollectionOptionException(String string) {
		super(string);
	}

	public static ShoppingCartCollectionOptionException newInstance(CollectionMethodType collectionMethodType) {
		String message = new Gson().toJson(collectionMethodType);
		return new ShoppingCartCollectionOptionException(message);
	}
}
