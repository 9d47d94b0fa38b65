/*
 * Singleton that holds the trip_day phase and on_time status strings for tracking an on-time
 * trip-day card.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentTripDayOnTimeTracker {
    public final static UserMomentTripDayOnTimeTracker INSTANCE = new UserMomentTripDayOnTimeTracker();

    public final static String PHASE = "trip_day";
    public final static String STATUS = "on_time";

    private UserMomentTripDayOnTimeTracker() {
    }
}
