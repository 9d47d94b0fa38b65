/*
 * Gives the Prime membership status either directly through invoke or, as a suspending call,
 * through await with a Continuation.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.entities.prime.PrimeMembershipStatus;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ExposedGetPrimeMembershipStatusInteractor extends Function0<PrimeMembershipStatus> {
  @Override
  PrimeMembershipStatus invoke();

  Object await(Continuation<? super PrimeMembershipStatus> cont);
}
