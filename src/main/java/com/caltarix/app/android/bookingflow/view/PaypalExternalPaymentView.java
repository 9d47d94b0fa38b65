/*
 * Adapts the external payment web view for PayPal. It logs a go-back analytics event, claims every
 * page change for interception, and on back press taps the cancel button unless the current URL is
 * a PayPal form page.
 */
package com.caltarix.app.android.bookingflow.view;

public class PaypalExternalPaymentView extends ExternalPaymentView {

    @Override
    public void trackGoBack() {
        mTracker.trackAnalyticsEvent("paypal_page", "navigation_elements", "go_back");
    }

    private static final String MAIN_PAGE_PAYPAL = "/cgi-bin/webscr?cmd=";

    private boolean isUserInPaypalPaymentForm() {
        return getCurrentUrl() != null && !getCurrentUrl().contains(MAIN_PAGE_PAYPAL);
    }

    @Override
    public boolean shouldInterceptPageChange(String url) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // This branch runs when the URL is null or contains the main PayPal page path. Default
        // back handling runs in every case.
        if (!isUserInPaypalPaymentForm()) {
            clickOnCancelWebViewButton();
        }

        super.onBackPressed();
    }
}
