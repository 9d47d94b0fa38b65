/*
 * Klarna variant that logs a fixed analytics event on back and forwards every started page URL to
 * the presenter's onUrlChanged.
 */
package com.caltarix.app.android.bookingflow.view;

public class KlarnaExternalPaymentView extends ExternalPaymentView{

    @Override
    public void trackGoBack() {
        mTracker.trackAnalyticsEvent("klarna_page", "navigation_elements", "go_back");
    }

    @Override
    public boolean shouldInterceptPageChange(String url) {
        return true;
    }
}
