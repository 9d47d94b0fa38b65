package com.caltarix.domain.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Plain function taking the touchpoint and the eligibility flag to save.
 */
public interface ExposedSaveIsEligibleForSubscriptionInteractor extends Function2<BlockingBinsTouchpoint, Boolean, Unit> {
  @Override
  Unit invoke(BlockingBinsTouchpoint touchpoint, Boolean isEligible);
}
