/*
 * Declares three tracking calls for subscriber, non-subscriber and auto-applied prime events.
 */
package com.caltarix.domain.data.prime;

public interface ExposedPrimeAutoApplyTracker {

    void trackSubscriberCD31();

    void trackNonSubscriberCD31();

    void trackOnPrimeUserAutoApplied();

}
