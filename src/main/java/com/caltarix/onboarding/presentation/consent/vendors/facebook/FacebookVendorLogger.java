/*
 * Switches the app events logger on or off with a single flag.
 */
package com.caltarix.onboarding.presentation.consent.vendors.facebook;

public interface FacebookVendorLogger {
    void enableAppEventsLogger(boolean enabled);
}
