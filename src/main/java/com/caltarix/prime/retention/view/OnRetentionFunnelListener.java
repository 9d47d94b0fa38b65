/*
 * Two callbacks, one for cancelling the subscription and one for keeping Prime.
 */
package com.caltarix.prime.retention.view;

public interface OnRetentionFunnelListener {
    void onCancelSubscriptionClick();
    void onKeepPrimeClick();
}
