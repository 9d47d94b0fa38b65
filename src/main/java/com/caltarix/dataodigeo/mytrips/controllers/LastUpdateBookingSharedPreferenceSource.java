/*
 * Stores last-update times as long values in a preferences controller: one global value under a
 * fixed key, and one per booking under that key plus an underscore and the booking id. The class
 * only builds keys and delegates each read and write to the controller.
 */
package com.caltarix.dataodigeo.mytrips.controllers;

import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

public class LastUpdateBookingSharedPreferenceSource {

	private final static String LAST_UPDATE_BOOKING_SUFIX = "_";
	private final static String LAST_UPDATE_BOOKING_KEY = "lastupdatebooking";

	private final PreferencesControllerInterface preferencesController;

	public LastUpdateBookingSharedPreferenceSource(PreferencesControllerInterface preferencesController) {
		this.preferencesController = preferencesController;
	}

	public Long getLastUpdate() {
		return preferencesController.getLongValue(LAST_UPDATE_BOOKING_KEY);
	}

	public void setLastUpdate(long lastUpdate) {
		preferencesController.saveLongValue(LAST_UPDATE_BOOKING_KEY, lastUpdate);
	}

	/**
	 * Example: booking id ABC gives the key lastupdatebooking_ABC. String concatenation turns a
	 * null id into lastupdatebooking_null.
	 */
	public Long getLastUpdate(String bookingId) {
		return preferencesController.getLongValue(LAST_UPDATE_BOOKING_KEY + LAST_UPDATE_BOOKING_SUFIX + bookingId);
	}

	public void setLastUpdate(String bookingId, long lastUpdate) {
		preferencesController.saveLongValue(LAST_UPDATE_BOOKING_KEY + LAST_UPDATE_BOOKING_SUFIX + bookingId, lastUpdate);
	}
}
