/*
 * Singleton that holds the pre_trip phase and confirmed status strings, plus product names for
 * car, baggage, seats and hotel, for tracking a confirmed pre-trip card.
 */
package com.caltarix.presentation.home.tracker;

public final class UserMomentPreTripConfirmedTracker {
    public final static UserMomentPreTripConfirmedTracker INSTANCE = new UserMomentPreTripConfirmedTracker();

    public final static String PHASE = "pre_trip";
    public final static String STATUS = "confirmed";
    public final static String PRODUCT_CAR = "car";
    public final static String PRODUCT_BAGGAGE = "bagagge";
    public static final String PRODUCT_SEATS = "seats";
    public final static String PRODUCT_HOTEL = "hotel";

    private UserMomentPreTripConfirmedTracker() {
    }
}
