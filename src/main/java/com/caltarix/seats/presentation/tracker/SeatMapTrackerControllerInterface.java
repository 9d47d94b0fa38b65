/*
 * Tracking callbacks for the seat map flow. They cover the initial screen, skipping, and moving to
 * the next flight with or without results, loading or a selection, including last-flight cases.
 * They also cover how many seats ended up chosen, the infant alert and its dismissal, cancellation
 * and tab changes.
 */
package com.caltarix.seats.presentation.tracker;

public interface SeatMapTrackerControllerInterface {

    void trackInitialScreen(int batchSize);

    void trackSkipSelection(int batchSize);

    void trackNextFlifghtWithNoResultsLoad();

    void trackNextFlightWithNoResults();

    void trackNextFlightWithNoSelection();

    void trackNextFlightWithSelection();

    void trackNextFlightWithNoResultsLoadLastFlight();

    void trackNextFlightWithNoResultsLastFlight();

    /**
     * Only the all-selected case receives a batch size; the some and none variants take no
     * argument.
     */
    void trackAllSeatsSelected(int batchsize);

    void trackSomeSeatsSelected();

    void trackNoneSeatsSelected();

    void trackInfantAlertShown();

    void trackGotItClicked();

    void trackCancelled(int batchSize);

    void trackTabSelected();
}
