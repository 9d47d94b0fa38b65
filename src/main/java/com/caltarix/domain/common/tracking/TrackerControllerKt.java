/*
 * Public event name constants for Prime purchase, Prime first subscription and plain purchase.
 */
package com.caltarix.domain.common.tracking;

public final class TrackerControllerKt {
   public static final String PRIME_PURCHASE = "PrimeMemberPurchase";
   public static final String PRIME_SUBSCRIPTION = "PrimeFirstSubscription";
   public static final String PURCHASE = "purchase";
}
