/*
 * One-argument function that saves the given PrimeMembershipStatus.PrimeMode value, returning
 * Unit.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.entities.prime.PrimeMembershipStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ExposedSavePrimeModeDataInteractor extends Function1<PrimeMembershipStatus.PrimeMode, Unit> {
  @Override
  Unit invoke(PrimeMembershipStatus.PrimeMode primeModeData);
}
