package com.caltarix.domain.adapter;

import kotlin.jvm.functions.Function2;

/**
 * Suspend function taking the eligibility flag, with the continuation passed last.
 */
public interface ExposedSaveIsEligibleForSubscriptionInteractor extends Function2 {
  @Override
  Object invoke(Object isEligible, Object continuation);
}
