/*
 * Records which credit-card notice was shown, eligible, risky, expiring or eligible expiry date,
 * each tagged with its payment or add-card origin.
 */
package com.caltarix.domain.common.tracking;

public interface ExposedPrimeBlockingBinsTracker {

  void trackEligibleCreditCardShown(BlockingBinsTrackingOrigin origin);

  void trackRiskyCreditCardShown(BlockingBinsTrackingOrigin origin);

  void trackExpiringCreditCardShown(BlockingBinsTrackingOrigin origin);

  void trackEligibleExpiringDateShown(BlockingBinsTrackingOrigin origin);
}
