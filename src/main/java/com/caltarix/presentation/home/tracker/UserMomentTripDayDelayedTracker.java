/*
 * Singleton that holds the trip_day phase and delayed status strings for tracking a delayed
 * trip-day card.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentTripDayDelayedTracker {
    public final static UserMomentTripDayDelayedTracker INSTANCE = new UserMomentTripDayDelayedTracker();

    public final static String PHASE = "trip_day";
    public final static String STATUS = "delayed";

    private UserMomentTripDayDelayedTracker() {
    }
}
