/*
 * Turns a flight segment into a throwable whose message is its Gson JSON form, so the segment's
 * fields travel with the error.
 */
package com.caltarix.app.android.lib.utils.exceptions;

import com.google.gson.Gson;
import com.caltarix.bookingflow.entity.dc.FlightSegment;

public class FlightSegmentException extends Throwable {

	private FlightSegmentException(String message) {
		super(message);
	}

	public static FlightSegmentException newInstance(FlightSegment flightSegment) {
		String message = new Gson().toJson(flightSegment);
		return new FlightSegmentException(message);
	}
}
