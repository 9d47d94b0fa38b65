/*
 * External payment view that intercepts every page change and tracks going back on the Trustly
 * page.
 */
package com.caltarix.app.android.bookingflow.view;

public class TrustlyExternalPaymentView extends ExternalPaymentView {

  @Override public boolean shouldInterceptPageChange(String url) {
    return true;
  }

  @Override public void trackGoBack() {
    mTracker.trackAnalyticsEvent("trustly_page", "navigation_elements", "go_back");
  }
}
