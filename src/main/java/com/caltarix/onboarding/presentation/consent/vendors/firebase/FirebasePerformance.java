/*
 * Switches performance data collection on or off with a single flag.
 */
package com.caltarix.onboarding.presentation.consent.vendors.firebase;

public interface FirebasePerformance {
    void enablePerformanceCollection(boolean enabled);
}
