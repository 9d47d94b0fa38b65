// Stand-in for Google Analytics for Android (play-services-analytics), whose classes no registry
// serves (play-services-analytics-impl is missing): trackers accept hits and send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
    }

    public void setAppOptOut(boolean optOut) {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
