package com.caltarix.seats.presentation.tracker;

/**
 * Tracking hooks for the aircraft view; the flightId passed to select and unselect identifies
 * which flight the event belongs to.
 */
public interface AircraftTrackerControllerInterface {

    void trackLegendClosed();

    void trackSelectSeat(int flightId);

    void trackLegendShown();

    void trackUnselectSeat(int flightId);
}
