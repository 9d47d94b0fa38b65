/*
 * Singleton that holds the pre_trip phase and processing status strings for tracking a pre-trip
 * card still in processing.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentPreTripProcessingTracker {
    public final static UserMomentPreTripProcessingTracker INSTANCE = new UserMomentPreTripProcessingTracker();

    public final static String PHASE = "pre_trip";
    public final static String STATUS = "processing";

    private UserMomentPreTripProcessingTracker() {
    }
}
