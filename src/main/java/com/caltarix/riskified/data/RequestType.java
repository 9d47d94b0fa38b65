/*
 * Names three booking steps: adding a passenger, resuming a booking and confirming a booking.
 */
package com.caltarix.riskified.data;

public enum RequestType {
	ADD_PASSENGER,
	RESUME_BOOKING,
	CONFIRM_BOOKING
}
