/*
 * Singleton that holds the trip_day phase and diverted status strings for tracking a diverted
 * trip-day card.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentTripDayDivertedTracker {
    public final static UserMomentTripDayDivertedTracker INSTANCE = new UserMomentTripDayDivertedTracker();

    public final static String PHASE = "trip_day";
    public final static String STATUS = "diverted";

    private UserMomentTripDayDivertedTracker() {
    }
}
