/*
 * Builds a throwable whose message is the Gson JSON form of a booking detail; because the
 * constructor is private, callers go through newInstance.
 */
package com.caltarix.app.android.lib.utils.exceptions;

import com.google.gson.Gson;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail;

public class BookingDetailException extends Throwable {

	private BookingDetailException(String message) {
		super(message);
	}

	public static BookingDetailException newInstance(BookingDetail bookingDetail) {
		String message = new Gson().toJson(bookingDetail);
		return new BookingDetailException(message);
	}
}
