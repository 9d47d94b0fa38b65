/*
 * Creates a checked exception whose message is a booking response serialised to JSON by Gson;
 * construction goes through newInstance because the constructor is private.
 */
package com.caltarix.app.android.lib.utils.exceptions;

import com.google.gson.Gson;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;

public class BookingResponseException extends Exception {

	private BookingResponseException(String string) {
		super(string);
	}

	public static BookingResponseException newInstance(BookingResponse bookingResponse) {
		String message = new Gson().toJson(bookingResponse);
		return new BookingResponseException(message);
	}
}
