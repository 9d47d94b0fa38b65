package com.caltarix.domain.adapter;

import com.caltarix.domain.entities.prime.PrimeMembershipStatus;

import kotlin.jvm.functions.Function0;

/**
 * Gives the stored Prime mode of the current market, or null when none is stored.
 */
public interface ExposedGetPrimeModeDataInteractor extends Function0<PrimeMembershipStatus.PrimeMode> {
  @Override
  PrimeMembershipStatus.PrimeMode invoke();
}
