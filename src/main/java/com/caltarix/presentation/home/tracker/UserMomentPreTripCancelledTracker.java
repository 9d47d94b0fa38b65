/*
 * Singleton that holds the pre_trip phase and cancelled status strings for tracking a cancelled
 * pre-trip card.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentPreTripCancelledTracker {
    public final static UserMomentPreTripCancelledTracker INSTANCE = new UserMomentPreTripCancelledTracker();

    public final static String PHASE = "pre_trip";
    public final static String STATUS = "cancelled";

    private UserMomentPreTripCancelledTracker() {
    }
}
