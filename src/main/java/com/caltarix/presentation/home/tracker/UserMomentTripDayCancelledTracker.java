/*
 * Singleton that holds the trip_day phase and cancelled status for a cancelled trip-day card, plus
 * call center and help center product names.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentTripDayCancelledTracker {
    public final static UserMomentTripDayCancelledTracker INSTANCE = new UserMomentTripDayCancelledTracker();
    public final static String PHASE = "trip_day";
    public final static String STATUS = "cancelled";
    public final static String PRODUCT_CALL_CENTER = "callcenter";
    public final static String PRODUCT_HELP_CENTER = "helpcenter";

    private UserMomentTripDayCancelledTracker() {
    }
}
