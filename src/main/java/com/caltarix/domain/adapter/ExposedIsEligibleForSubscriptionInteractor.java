package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether the user can still take the subscription at a touchpoint of the payment.
 */
public interface ExposedIsEligibleForSubscriptionInteractor extends Function1<BlockingBinsTouchpoint, Boolean> {
  @Override
  Boolean invoke(BlockingBinsTouchpoint touchpoint);
}
