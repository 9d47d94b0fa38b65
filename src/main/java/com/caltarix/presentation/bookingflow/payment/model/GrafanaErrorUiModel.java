/*
 * Holds the four strings of one error message, set once in the constructor and only read back
 * through getters.
 */
package com.caltarix.presentation.bookingflow.payment.model;

public class GrafanaErrorUiModel {

    private String title;
    private String body;
    private String callToAction;
    private String tracker;

    /**
     * Stores the values as given; the mapper passes already-localized text and a raw tracker
     * string.
     */
    public GrafanaErrorUiModel(String title, String body, String callToAction, String tracker) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.tracker = tracker;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getTracker() {
        return tracker;
    }
}
