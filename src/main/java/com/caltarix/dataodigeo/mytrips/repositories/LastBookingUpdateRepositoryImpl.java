/*
 * Implements the repository over the preference source and keeps an in-memory copy of the global
 * last-update time, while per-booking times go straight to the source. Setting the global time
 * writes the current clock and clears the copy, so the next read reloads it.
 */
package com.caltarix.dataodigeo.mytrips.repositories;

import com.caltarix.dataodigeo.mytrips.controllers.LastUpdateBookingSharedPreferenceSource;
import com.caltarix.mytrips.data.LastBookingUpdateRepository;

public class LastBookingUpdateRepositoryImpl implements LastBookingUpdateRepository {

	/**
	 * Zero means not loaded yet, so a stored value of zero is fetched from the source again on
	 * every read.
	 */
	private Long lastUpdateCache = 0L;

	private final LastUpdateBookingSharedPreferenceSource lastUpdateBookingSharedPreferenceSource;

	public LastBookingUpdateRepositoryImpl(
	  LastUpdateBookingSharedPreferenceSource lastUpdateBookingSharedPreferenceSource) {
		this.lastUpdateBookingSharedPreferenceSource = lastUpdateBookingSharedPreferenceSource;
	}

	@Override
	public Long getLastUpdate() {
		if (lastUpdateCache == 0) {
			lastUpdateCache = lastUpdateBookingSharedPreferenceSource.getLastUpdate();
		}
		return lastUpdateCache;
	}

	@Override
	public void setLastUpdate() {
		// Clearing the copy before writing makes the next getLastUpdate fetch the new time instead
		// of returning the old one.
		lastUpdateCache = 0L;
		lastUpdateBookingSharedPreferenceSource.setLastUpdate(System.currentTimeMillis());
	}

	@Override
	public void setLastUpdate(String bookingId) {
		// Per-booking times are not cached, so each read and write goes to the source.
		lastUpdateBookingSharedPreferenceSource.setLastUpdate(bookingId, System.currentTimeMillis());
	}

	@Override
	public Long getLastUpdate(String bookingId) {
		return lastUpdateBookingSharedPreferenceSource.getLastUpdate(bookingId);
	}
}
