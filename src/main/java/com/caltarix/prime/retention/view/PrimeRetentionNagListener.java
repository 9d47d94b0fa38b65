/*
 * Callbacks for the nag: keep Prime, cancel the subscription, or go back.
 */
package com.caltarix.prime.retention.view;

public interface PrimeRetentionNagListener {
    void onKeepPrimeClicked();
    void onCancelSubscriptionClicked();
    void onBackClicked();
}
